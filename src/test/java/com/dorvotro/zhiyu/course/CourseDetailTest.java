/*
 * Follows a user through joining course 102 from its detail screen. Before the join, the study tab
 * refuses to open with a toast and its fragment stays hidden. After the join, the server records
 * the course, the button label changes, and the study and homework fragments can show. The course
 * is taken out of the user's list before and after the test, so it starts unjoined whatever ran
 * earlier.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.CourseDetailActivity;
import com.lzf.easyfloat.EasyFloat;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J16 course detail and joining it; the joined-course gate on the study and homework tabs. */
public class CourseDetailTest extends AppTestBase {

    @Test
    public void joiningTheCourseUnlocksItsStudyTabs() throws Exception {
        synchronized (server.state()) {
            server.state().userByMobile("13800000003").courses.remove(102);
        }
        try {
            Activity main = startLoggedIn("13800000003");
            RecyclerView must = main.findViewById(R.id.rv_video);
            waitUntil(() -> CourseUi.shows(must, "消防器材的使用"));
            CourseUi.tapRow(must, "消防器材的使用");
            CourseDetailActivity detail = (CourseDetailActivity) follow();
            TextView join = detail.findViewById(R.id.btn_add);
            // The join label appears only once the course detail has loaded from the server.
            waitUntil(() -> join.getText().toString().equals("加入课程并签到"));
            List<String> shown = texts(detail);
            assertTrue(shown.toString(), shown.containsAll(List.of("消防器材的使用", "吴敏老师", "灭火器的正确使用。", "20分钟")));
            assertEquals(View.GONE, EasyFloat.getFloatView(detail).getVisibility());   // no learning-time ball before joining

            // These clicks come soon after earlier taps, so the debounce clocks are set back
            // before each one.
            forgetTaps();
            CourseUi.text(detail.findViewById(R.id.magic_indicator), "课程学习").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("您还未加入课程", ShadowToast.getTextOfLatestToast());
            // Fragment index 1 is the study tab, and it stays hidden after the refused tap.
            assertTrue(detail.getFragments().get(1).isHidden());

            forgetTaps();
            join.performClick();
            // The test waits for both the relabelled button and the success toast before checking
            // the server.
            waitUntil(() -> join.getText().toString().equals("去学习") && "加入成功".equals(ShadowToast.getTextOfLatestToast()));
            synchronized (server.state()) {
                // The join must reach the server's state, not only change the screen.
                assertTrue(server.state().userByMobile("13800000003").courses.contains(102));
            }
            assertFalse(detail.getFragments().get(1).isHidden());
            // the screen's own copy of the course is reloaded after the join: its tabs follow that copy
            waitUntil(() -> detail.getViewModel().getCourse().getValue().is_learn() == 1);
            CourseUi.text(detail.findViewById(R.id.magic_indicator), "课堂作业").performClick();
            // Index 2 is the homework fragment. Its tap comes after is_learn has turned to 1 in
            // the reloaded copy.
            waitUntil(() -> !detail.getFragments().get(2).isHidden());
        } finally {
            synchronized (server.state()) {
                server.state().userByMobile("13800000003").courses.remove(102);
            }
        }
    }
}
