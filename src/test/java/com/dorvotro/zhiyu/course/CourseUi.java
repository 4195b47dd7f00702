/*
 * Test helpers shared by the course tests: they find shown views by their exact text, tap list
 * rows, drive a SmartRefreshLayout with a synthetic drag, read its footer's state, and build
 * courses for the stub server from JSON.
 */
package com.dorvotro.zhiyu.course;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvotro.zhiyu.AppTestBase;
import com.google.gson.Gson;

import java.time.Duration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import stubserver.State;

/** Finding shown views by text, tapping list rows, pulling refresh layouts, adding test courses. */
final class CourseUi {
    private CourseUi() {}

    /** The first shown view under root holding exactly this text, or null. */
    static TextView text(View root, String text) {
        return (TextView) AppTestBase.viewWithText(root, text);
    }

    /** Lets the main looper run its frames (layout of changed lists), then tells whether root shows the text. */
    static boolean shows(View root, String text) {
        // Runs the main looper's pending frames for 50 ms first, so rows added by a just-changed
        // adapter are laid out before the search; without this a fresh list would still look
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return text(root, text) != null;
    }

    /** Taps the row of a list (a direct child of it) that shows this text. */
    static void tapRow(ViewGroup list, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Only direct children are searched, which are the rows laid out now; a row scrolled out
        // of view fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A finger drags the content of the layout up (dy < 0: load more) or down (dy > 0: refresh). */
    static void pull(SmartRefreshLayout layout, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The layout's footer says the list has no more data: its progress wheel is gone. */
    static boolean noMoreData(SmartRefreshLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            // The footer's first child is taken as its progress wheel. The test fails when the
            // layout has no ClassicsFooter child.
            if (layout.getChildAt(i) instanceof ClassicsFooter) return ((ViewGroup) layout.getChildAt(i)).getChildAt(0).getVisibility() != View.VISIBLE;
        }
        throw new AssertionError("no footer");
    }

    /** A course with one 10-minute section, for unit 10, built as data.json describes one. */
    static State.Course course(int id, int type, int type2, int must) {
        // Ids are built by appending digits: course 105 gets chapter 1051 and section 10511, and
        // video_long 600 gives the 10-minute section; Gson accepts the unquoted keys and single
        // quotes.
        return new Gson().fromJson("{id:" + id + ",name:'测试课程" + id + "',type_id:" + type + ",type2_id:" + type2 + ",is_must:" + must
                + ",teacher:'师',introduce:'',image:'/static/c101.png',group_ids:[10],chapters:[{id:" + id + "1,name:'章',child:[{id:"
                + id + "11,video_long:600,name:'节',fileId:'f'}]}]}", State.Course.class);
    }
}
