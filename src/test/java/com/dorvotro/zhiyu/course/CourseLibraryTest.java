/*
 * Checks the logged-in home screen against the server's state, and checks that the notice badge
 * refreshes. Expected texts are computed from server.state() under its lock, so the tests follow
 * whatever the state holds. Tests that change read flags or joined courses undo the change in
 * finally.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.CourseDetailActivity;
import com.dorvotro.zhiyu.ui.study.activity.NoticeActivity;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubserver.State;

/** J12 course-library home, J13 notice bell. */
public class CourseLibraryTest extends AppTestBase {

    @Test
    public void homeShowsTheServersBannersLiveAndCoursesAndARowOpensTheCourse() throws Exception {
        Activity main = startLoggedIn("13800000001");
        RecyclerView must = main.findViewById(R.id.rv_video);
        waitUntil(() -> must.getAdapter() != null && must.getAdapter().getItemCount() > 0);
        List<String> shown = texts(main);
        int banners;
        synchronized (server.state()) {
            State st = server.state();
            State.User me = st.userByMobile("13800000001");
            banners = st.banners.size();
            State.Live live = st.live(31);
            // Live 31 must show its live badge, title, teacher line and zero of its learn minutes.
            assertTrue(shown.containsAll(List.of("直播中", live.title, "直播老师：" + live.teacher, "0/" + live.learn_min + "分钟")));
            // Every course the user may see must appear by name. The assertion message names any
            // course that is missing.
            for (State.Course c : st.coursesFor(me)) assertTrue(c.name, shown.contains(c.name));
            // A joined course shows the user's minutes over its total. Course 102 shows only its
            // total.
            assertTrue(shown.contains(st.courseUserMin(me, st.course(101)) + "/" + st.courseAllMin(st.course(101)) + "分钟"));
            assertTrue(shown.contains(st.courseAllMin(st.course(102)) + "分钟"));
        }
        View banner = main.findViewById(R.id.banner);
        ViewPager2 pager = null;
        // The banner's pager is its ViewPager2 child. Its adapter data must hold one item per
        // server banner.
        for (int i = 0; i < ((ViewGroup) banner).getChildCount(); i++)
            if (((ViewGroup) banner).getChildAt(i) instanceof ViewPager2) pager = (ViewPager2) ((ViewGroup) banner).getChildAt(i);
        assertEquals(banners, ((BaseBannerAdapter<?, ?>) pager.getAdapter()).getData().size());

        CourseUi.tapRow(must, "消防器材的使用");
        Activity detail = follow();
        assertTrue(detail instanceof CourseDetailActivity);
        // The course_id extra carries the course of the tapped row.
        assertEquals(102, detail.getIntent().getIntExtra("course_id", 0));
    }

    @Test
    public void bellShowsTheUnreadCountAndIsReloadedOnReturn() throws Exception {
        Activity main = startLoggedIn("13800000001");
        TextView count = main.findViewById(R.id.btn_msg_count);
        waitUntil(() -> count.getVisibility() == View.VISIBLE && count.getText().length() > 0);
        List<State.Message> unread = new ArrayList<>();
        synchronized (server.state()) {
            State.User me = server.state().userByMobile("13800000001");
            // The badge text must equal the server's unread count for this user.
            assertEquals("" + server.state().unreadCount(me), count.getText().toString());
            // The unread messages are remembered so finally can mark them unread again.
            for (State.Message m : server.state().messages) if (m.user_id == me.id && m.is_read == 0) unread.add(m);
        }
        main.findViewById(R.id.rl_notice).performClick();
        assertTrue(follow() instanceof NoticeActivity);
        try {
            synchronized (server.state()) {
                for (State.Message m : unread) m.is_read = 1;
            }
            // back from the notices: the count is asked again, and none left hides the badge
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            // performResume is not public, so ReflectionHelpers calls it with its boolean and
            // String arguments.
            ReflectionHelpers.callInstanceMethod(main, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
            waitUntil(() -> count.getVisibility() == View.GONE);
        } finally {
            synchronized (server.state()) {
                for (State.Message m : unread) m.is_read = 0;
            }
        }
    }

    @Test
    public void pullingDownReloadsTheHomeFromTheServer() throws Exception {
        Activity main = startLoggedIn("13800000003");
        RecyclerView mine = main.findViewById(R.id.rv_my_course);
        waitUntil(() -> CourseUi.shows(mine, "班组长管理实务"));
        // The user starts without course 102 among their courses.
        assertTrue(!CourseUi.shows(mine, "消防器材的使用"));
        synchronized (server.state()) {
            server.state().userByMobile("13800000003").courses.add(102);
        }
        try {
            // A positive distance drags down, which refreshes. The catalogue test uses a negative
            // distance to load more.
            CourseUi.pull(main.findViewById(R.id.refresh_layout), 2000);
            waitUntil(() -> CourseUi.shows(mine, "消防器材的使用"));
        } finally {
            synchronized (server.state()) {
                // Removed again so later tests see the user without course 102.
                server.state().userByMobile("13800000003").courses.remove(102);
            }
        }
    }
}
