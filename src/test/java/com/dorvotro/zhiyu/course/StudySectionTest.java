/*
 * Checks that a section picked in the course directory plays from its credited time, that the
 * credited time is reported to the server every 5 s of playback, and that 1.2 turns finished in
 * the directory and on the server at 1440 s, 80% of its 1800 s video. This holds even while
 * another chapter is shown. read and position are also used by the photo-check tests to follow the
 * server's credit and the player's playhead.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.R;

import java.time.Duration;

import org.junit.Test;

/**
 * J19: a section picked in the directory plays; its credited time reaches the server and the directory,
 * also while another chapter is open there.
 */
public class StudySectionTest extends StudyBase {

    static long read(int section) {
        synchronized (server.state()) {
            // A section with no credited time reads as 0.
            return me().sectionRead.getOrDefault(section, 0L);
        }
    }

    /** The playhead, as the player shows it ("fileId  position/duration"). */
    static long position(Activity course) {
        ViewGroup player = course.findViewById(R.id.super_player_view);
        String shown = ((TextView) player.getChildAt(0)).getText().toString();
        // For "5285890780000011012  1400/1800" the last space comes just before the position, so
        // the text up to '/' gives 1400.
        return Long.parseLong(shown.substring(shown.lastIndexOf(' ') + 1, shown.indexOf('/')));
    }

    /** The row's status, swiped to in the (sideways) section list. */
    static String status(RecyclerView sections, int row) {
        sections.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Fails with a null view holder if the row could not be laid out.
        return ((TextView) sections.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void pickedSectionPlaysAndIsReportedUntilStudied() throws Exception {
        synchronized (server.state()) {
            me().sectionRead.put(11012, 1400L);   // 1400 s of 1.2 credited earlier; 80 % of the 1800 s video is 1440
        }
        Activity course = openCourse();
        tap(course, "课程学习");
        RecyclerView sections = course.findViewById(R.id.rv_chapter);
        // Chapter one holds two sections.
        waitUntil(() -> sections.getAdapter().getItemCount() == 2);
        // Row 1 is 1.2, not finished at 1400 of 1440.
        assertEquals("未完成", status(sections, 1));
        tap(course, "1.2 安全责任");
        // Playback starts at 1.2's credited 1400 s.
        assertTrue(texts(course).toString(), texts(course).contains("5285890780000011012  1400/1800"));
        tap(course, "章节二");   // another chapter's one section is open while 1.2 plays on
        // credited time grows 5 s for each 5 s watched, reported to the server each time
        for (long at = 1405; at <= 1440; at += 5) {
            // A fresh final copy for each step, so the lambda can read it.
            long expected = at;
            while (position(course) < expected) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitUntil(() -> read(11012) == expected);
        }
        // At 1440 the directory shows 1.2's chapter again.
        waitUntil(() -> sections.getAdapter().getItemCount() == 2);   // 1.2's chapter is shown again
        waitUntil(() -> "已完成".equals(status(sections, 1)));
        synchronized (server.state()) {
            assertTrue(me().sectionOver.contains(11012));
        }
        // The loop stops idling at 1440, so the playhead still shows it.
        assertTrue(texts(course).contains("5285890780000011012  1440/1800"));
        // the other chapter's section plays when tapped
        tap(course, "章节二");
        tap(course, "2.1 停电与验电");
        // Only the fileId is checked, since 2.1's start position is not fixed by the test.
        waitUntil(() -> texts(course).stream().anyMatch(t -> t.startsWith("5285890780000011021  ")));
    }
}
