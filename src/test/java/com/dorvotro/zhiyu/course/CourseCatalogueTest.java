/*
 * Tests the video-course catalogue reached from the home screen's video entry. openCatalogue logs
 * in, opens VideoCourseActivity and waits for its first fragment's view. Both tests find the
 * course list, the chip row and the refresh layout inside that view. The paging test adds courses
 * to the server's state and removes them in finally, so other tests see the catalogue unchanged.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.VideoCourseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubserver.State;

/** J14 video-course catalogue: categories, sub-category chips, paging. */
public class CourseCatalogueTest extends AppTestBase {

    private static View openCatalogue() throws Exception {
        Activity main = startLoggedIn("13800000001");
        View rlVideo = main.findViewById(R.id.rl_video);
        // Waiting for the entry to show makes the click land on a home screen that has loaded.
        waitUntil(() -> rlVideo.getVisibility() == View.VISIBLE);
        rlVideo.performClick();
        Activity catalogue = follow();
        assertTrue(catalogue instanceof VideoCourseActivity);
        assertNotNull(CourseUi.text(catalogue.getWindow().getDecorView(), "视频课程"));
        // Fragments attach after the activity's setup, so the page view is waited for rather than
        // read at once.
        waitUntil(() -> !((AppCompatActivity) catalogue).getSupportFragmentManager().getFragments().isEmpty()
                && ((AppCompatActivity) catalogue).getSupportFragmentManager().getFragments().get(0).getView() != null);
        return ((AppCompatActivity) catalogue).getSupportFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void categoriesAndChipsPickTheCoursesShown() throws Exception {
        View page = openCatalogue();
        RecyclerView list = page.findViewById(R.id.rv_layout);
        waitUntil(() -> CourseUi.shows(list, "电力安全工作规程"));
        // Chips for all categories are shown together, while the list holds only the single course
        // of the chip first selected.
        assertTrue(texts((Activity) page.getContext()).containsAll(List.of("安全生产", "职业技能", "电气安全", "消防安全")));
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping another chip must replace the list, not extend it: the list again holds exactly
        // one course.
        CourseUi.tapRow(page.findViewById(R.id.rv_tab), "消防安全");
        waitUntil(() -> CourseUi.shows(list, "消防器材的使用"));
        assertEquals(1, list.getAdapter().getItemCount());

        // recreated by the system, the restored page lists its category's courses again
        AppCompatActivity again = (AppCompatActivity) recreate((Activity) page.getContext());
        // The restored fragment's view is created after recreate returns, so the test waits for
        // it.
        waitUntil(() -> again.getSupportFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView restored = again.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_layout);
        waitUntil(() -> CourseUi.shows(restored, "电力安全工作规程"));
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilAnEmptyOne() throws Exception {
        List<State.Course> added = new ArrayList<>();
        // The test expects these six courses in the first list shown, giving seven with the
        // existing one. They arrive as five on the first page and two after one pull-up, and the
        // next request returns none.
        for (int i = 0; i < 6; i++) added.add(CourseUi.course(9000 + i, 1, 11, 1));
        synchronized (server.state()) {
            server.state().courses.addAll(added);
        }
        try {
            View page = openCatalogue();
            RecyclerView list = page.findViewById(R.id.rv_layout);
            SmartRefreshLayout refresh = page.findViewById(R.id.video_course_refresh);
            waitUntil(() -> list.getAdapter().getItemCount() == 5);
            // A negative distance drags upward, which loads more.
            CourseUi.pull(refresh, -2000);
            waitUntil(() -> list.getAdapter().getItemCount() == 7);
            CourseUi.pull(refresh, -2000);
            // The empty page switches the footer to its no-more-data state, and the count stays at
            // seven.
            waitUntil(() -> CourseUi.noMoreData(refresh));
            assertEquals(7, list.getAdapter().getItemCount());
        } finally {
            // The courses are removed even on failure, so later tests see the catalogue as it was.
            synchronized (server.state()) {
                server.state().courses.removeAll(added);
            }
        }
    }
}
