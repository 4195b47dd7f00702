/*
 * Adds course 103 to the second user's joined courses on the shared stub server, opens "my
 * courses" from the main screen and checks that the list pages in: five rows at first, six after
 * one pull-up, then no more data after a second pull-up. Tapping a row opens the course detail
 * screen with that row's course id, and the added course is taken away again in finally.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.CourseDetailActivity;
import com.dorvotro.zhiyu.ui.study.activity.MyCourseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** J15 my courses: the joined courses and lives, paged. */
public class CourseMyCoursesTest extends AppTestBase {

    @Test
    public void myCoursesPageThroughTheJoinedCoursesAndOpenOne() throws Exception {
        // Set.add returns false when 103 was already joined, so joined lets finally remove only
        // what this test added.
        boolean joined;
        // The server's threads read and change the same state object, so each change holds its
        // lock.
        synchronized (server.state()) {
            joined = server.state().userByMobile("13800000002").courses.add(103);
        }
        try {
            Activity main = startLoggedIn("13800000002");
            View rlMyCourse = main.findViewById(R.id.rl_my_course);
            waitUntil(() -> rlMyCourse.getVisibility() == View.VISIBLE);
            rlMyCourse.performClick();
            Activity mine = follow();
            assertTrue(mine instanceof MyCourseActivity);
            RecyclerView list = mine.findViewById(R.id.rv_layout);
            SmartRefreshLayout refresh = mine.findViewById(R.id.smart_refresh_layout);
            // The first page holds five rows; the sixth only comes with a load-more.
            waitUntil(() -> list.getAdapter().getItemCount() == 5);
            assertTrue(CourseUi.shows(list, "班组长管理实务"));
            // A negative dy drags the content up, which asks the layout to load the next page.
            CourseUi.pull(refresh, -2000);
            waitUntil(() -> list.getAdapter().getItemCount() == 6);
            CourseUi.pull(refresh, -2000);
            waitUntil(() -> CourseUi.noMoreData(refresh));
            // The second pull brings nothing more, so the count stays at six.
            assertEquals(6, list.getAdapter().getItemCount());

            CourseUi.tapRow(list, "消防器材的使用");
            Activity detail = follow();
            assertTrue(detail instanceof CourseDetailActivity);
            // The tapped row's course must reach the detail screen as course_id 102; the default 0
            // makes a missing extra fail.
            assertEquals(102, detail.getIntent().getIntExtra("course_id", 0));
        } finally {
            synchronized (server.state()) {
                if (joined) server.state().userByMobile("13800000002").courses.remove(103);
            }
        }
    }
}
