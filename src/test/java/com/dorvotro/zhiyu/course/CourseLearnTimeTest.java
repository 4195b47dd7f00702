/*
 * Seeds a user's per-section read times on the server. It then opens the course from the home list
 * and checks the floating ball and its popup against the minutes those times give. The user's
 * original map is copied first and put back in finally.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.app.widget.WaveLoadingView;
import com.lzf.easyfloat.EasyFloat;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** J18 the learning-time popup shows the minutes the server credited, and their half-up percentage. */
public class CourseLearnTimeTest extends AppTestBase {

    @Test
    public void theFloatingBallOpensTheServersLearningTime() throws Exception {
        Map<Integer, Long> seeded;
        synchronized (server.state()) {
            Map<Integer, Long> read = server.state().userByMobile("13800000003").sectionRead;
            seeded = new HashMap<>(read);
            read.put(11011, 5000L);   // credited up to the video's 10 minutes
            read.put(11012, 419L);    // 6 whole minutes
            read.put(11021, 0L);
        }
        try {
            Activity main = startLoggedIn("13800000003");
            RecyclerView must = main.findViewById(R.id.rv_video);
            waitUntil(() -> CourseUi.shows(must, "电力安全工作规程"));
            CourseUi.tapRow(must, "电力安全工作规程");
            Activity detail = follow();
            // The ball is created after the detail screen loads, so the test waits for it.
            waitUntil(() -> EasyFloat.getFloatView(detail) != null);
            View ball = EasyFloat.getFloatView(detail);
            assertEquals(View.VISIBLE, ball.getVisibility());
            // 10 + 6 + 0 = 16 of the course's 35 minutes. 16/35 is about 45.7%, which is shown as
            // 46%.
            assertEquals("46%", ((WaveLoadingView) ball.findViewById(R.id.waveLoadingView)).getCenterTitle());

            // Clicking the ball's root opens the popup. Its views exist only after that, so the
            // test waits for them.
            ball.findViewById(R.id.rl_root).performClick();
            View decor = detail.getWindow().getDecorView();
            waitUntil(() -> decor.findViewById(R.id.learn_time_duration) != null);
            assertEquals("电力安全工作规程", ((TextView) decor.findViewById(R.id.learn_time_name)).getText().toString());
            assertEquals("16/35分钟", ((TextView) decor.findViewById(R.id.learn_time_duration)).getText().toString());
            assertEquals("46%", ((WaveLoadingView) decor.findViewById(R.id.learn_time_progress)).getCenterTitle());
            assertEquals("已开始", ((TextView) decor.findViewById(R.id.learn_time_start_status)).getText().toString());
        } finally {
            synchronized (server.state()) {
                Map<Integer, Long> read = server.state().userByMobile("13800000003").sectionRead;
                // Clearing and then putting the copy back restores exactly the seeded entries,
                // including removing any key the test added.
                read.clear();
                read.putAll(seeded);
            }
        }
    }
}
