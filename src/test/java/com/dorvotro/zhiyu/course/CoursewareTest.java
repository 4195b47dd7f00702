/*
 * Opens course 101, goes to the study tab and checks that section 1.1's courseware is downloaded
 * into the activity's cache directory and put in a pager with one page. A section without
 * courseware shows the empty layout and hides the pager. A second test leaves the screen while the
 * download is still running, then lets it finish and run its callbacks, and the test passes only
 * if nothing throws on the destroyed activity.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvotro.zhiyu.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * J21: a section's courseware PDF is downloaded from the server and paged. PdfRenderer has no
 * native side under Robolectric, so the pages are not drawn here: the download and the pager's
 * page count (one page in the served file) are what is checked.
 */
public class CoursewareTest extends StudyBase {

    @Test
    public void sectionsPdfIsDownloadedAndPagedAndASectionWithoutOneShowsEmpty() throws Exception {
        Activity course = openCourse();
        tap(course, "课程学习");
        tap(course, "课件");
        ViewPager pdf = course.findViewById(R.id.pdf_view_pager);
        waitUntil(() -> pdf.getAdapter() != null);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        assertEquals(1, pdf.getAdapter().getCount());
        // The download is looked for under this file name in the activity's cache directory.
        File file = new File(course.getCacheDir(), "c11011.pdf");
        // ISO-8859-1 turns each byte into exactly one char, so the file's first bytes can be
        // compared with the PDF header as text.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));

        tap(course, "目录");
        // Row 1 of the directory is section 1.2, which has no courseware.
        pickSection(course, 1, "1.2 安全责任");
        tap(course, "课件");
        assertEquals(View.VISIBLE, course.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, pdf.getVisibility());
    }

    @Test
    public void leavingBeforeThePdfArrivesDropsIt() throws Exception {
        Activity course = openCourse();
        tap(course, "课程学习");
        RecyclerView sections = course.findViewById(R.id.rv_chapter);
        waitUntil(() -> sections.findViewHolderForAdapterPosition(0) != null);
        sections.findViewHolderForAdapterPosition(0).itemView.performClick();   // section 1.1: its PDF is on the way
        // Back and then close destroy the screen while the download is still under way.
        course.onBackPressed();
        close(course);
        // The sleep gives the download time to finish off the main thread before its callback is
        // run.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();   // the PDF arrives for a screen that is gone
        assertTrue(course.isDestroyed());
    }
}
