/*
 * Drives the live screens from the home's live card: the check-in popup and its homework link, the
 * live and replay lists, entering a live room, the refusals when a room cannot be entered, and
 * watching a replay while the stub server counts time. Tests that change server state do so inside
 * synchronized blocks and put the values back in finally, since the other tests expect the seeded
 * data. Starts are either read from Robolectric's record of started intents or followed into the
 * started activity.
 */
package com.dorvotro.zhiyu.live;

import static com.dorvotro.zhiyu.live.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.CourseExamActivity;
import com.dorvotro.zhiyu.ui.study.activity.LiveActivity;
import com.dorvotro.zhiyu.ui.study.activity.LiveCourseActivity;
import com.dorvotro.zhiyu.ui.study.activity.PlaybackActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** J29 check-in popup, J30 live list, J31 live room, J32 replay list, J33 watching a replay. */
public class LiveTest extends AppTestBase {

    /** The course-library home of a logged-in user, its live card filled from the server. */
    private static Activity home(String mobile) throws Exception {
        Activity main = startLoggedIn(mobile);
        // The home counts as ready once its live card is visible.
        waitUntil(() -> main.findViewById(R.id.ll_live).getVisibility() == View.VISIBLE);
        return main;
    }

    /** The live list reached from the home's live card header, with the given tab's rows loaded. */
    private static Activity liveList(String mobile, int tab) throws Exception {
        home(mobile).findViewById(R.id.rl_live).performClick();
        Activity list = follow();
        assertTrue(list instanceof LiveCourseActivity);
        ((ViewPager2) list.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        // Waits for a title that only the chosen tab lists: tab 0 holds lives and tab 1 replays.
        waitUntil(() -> row(list, tab == 0 ? "安全生产月专题直播" : "有限空间作业安全") != null);
        return list;
    }

    private static String toast() {
        // Runs pending main-looper work first, so a toast posted from a callback is already shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent nextStarted() {
        // Takes the next started intent off Robolectric's queue, or null if nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void checkInPopupCountsTheLivesHomeworkAndItsButtonOpensIt() throws Exception {
        Activity main = home("13800000001");
        main.findViewById(R.id.ll_live).performClick();
        assertTrue(Views.texts(main.getWindow().getDecorView()).containsAll(List.of("签到", "课堂作业：1")));
        Views.tap(main, R.id.sign_homework);
        // Tapping homework closes the popup, so its confirm button is gone from the window.
        assertNull(main.getWindow().getDecorView().findViewById(R.id.sign_confirm));
        Activity exams = follow();
        assertTrue(exams instanceof CourseExamActivity);
        // The exam list is opened for course id 31, the same id the server gives this live.
        assertEquals(31, exams.getIntent().getExtras().getInt("course_id"));
        waitUntil(() -> row(exams, "直播课堂作业") != null);
    }

    @Test
    public void liveListShowsTheUnitsLivesStatusOnTheFirstRowAndATapEntersThatLive() throws Exception {
        Activity list = liveList("13800000001", 0);
        assertTrue(texts(list).containsAll(List.of("直播课", "直播回放")));
        View onAir = row(list, "安全生产月专题直播"), upcoming = row(list, "触电急救讲解");
        assertTrue(Views.texts(onAir).containsAll(List.of("直播老师：周建国", "2024-07-01 09:00", "0/30分钟", "直播中", "正在直播，点击进入")));
        assertEquals(View.GONE, upcoming.findViewById(R.id.btn_w_checked).getVisibility());
        upcoming.performClick();
        // Tapping the upcoming row opens the check-in popup with its own homework count of 0.
        assertTrue(texts(list).contains("课堂作业：0"));
        Views.tap(list, R.id.sign_confirm);
        Activity live = follow();
        assertTrue(live instanceof LiveActivity);
        // The live's id and join code reach the room as extras.
        assertEquals(32, live.getIntent().getIntExtra("id", 0));
        assertEquals("stu32code", live.getIntent().getStringExtra("code"));
    }

    @Test
    public void enteringTheLiveJoinsItsRoomAsTheUserAndShowsTheRoomsPages() throws Exception {
        Activity main = home("13800000001");
        main.findViewById(R.id.ll_live).performClick();
        Views.tap(main, R.id.sign_confirm);
        Activity live = follow();
        assertTrue(live instanceof LiveActivity);
        assertEquals("stu31code", live.getIntent().getStringExtra("code"));
        // Lets the room's start work run, so a room that refused entry would already be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(live.isFinishing());
        assertTrue(texts(live).containsAll(List.of("张伟", "老师", "聊天", "问答")));
        assertEquals(3, ((ViewPager2) live.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    /** The launcher refuses a live without join code or a user without name, the SDK a code it does not know, and a replay without room. */
    @Test
    public void aRoomThatCannotBeEnteredIsRefusedWithItsMessage() throws Exception {
        State.Live live31, live33;
        State.User user;
        State.Roster roster;
        synchronized (server.state()) {
            live31 = server.state().live(31);
            live33 = server.state().live(33);
            user = server.state().userByMobile("13800000001");
            roster = server.state().roster(server.state().unit(10), "13800000001");
        }
        try {
            // Each case is a join code, a name and the expected toast. An empty code or name is
            // refused before any start; a code with a space is started and refused inside the
            // room.
            String[][] cases = {{"", "张伟", "code is empty"}, {"stu31code", "", "name is empty"}, {"stu 31", "张伟", "参加码无效：stu 31"}};
            for (String[] c : cases) {
                synchronized (server.state()) {
                    live31.student_code = c[0];
                    // The name is emptied on both the user and the unit roster, so the app sees it
                    // empty whichever record it reads.
                    user.nickname = roster.real_name = c[1];
                }
                Activity main = home("13800000001");
                // Each round clicks again soon after the last, so the debounce is reset before the
                // click.
                resetClickDebounce();
                main.findViewById(R.id.ll_live).performClick();
                Views.tap(main, R.id.sign_confirm);
                Intent started = nextStarted();
                if (c[0].equals("stu 31")) {
                    // The bad code fails only inside the room, so the started intent is built into
                    // a LiveActivity by hand to see its toast and its finish.
                    Activity room = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
                    assertEquals(c[2], toast());
                    assertTrue(room.isFinishing());
                } else {
                    assertEquals(c[2], toast());
                    assertNull(started);
                }
            }
            synchronized (server.state()) {
                // A room id of "0" makes the replay's launch fail with its own message and start
                // nothing.
                live33.room_id = "0";
            }
            Activity main = home("13800000001");
            row(main, "有限空间作业安全").performClick();
            Views.tap(main, R.id.sign_confirm);
            assertEquals("invalid room id", toast());
            assertNull(nextStarted());
        } finally {
            // Puts back the seeded values even when a case fails, since the other tests read them.
            synchronized (server.state()) {
                live31.student_code = "stu31code";
                live33.room_id = "21071512345678";
                user.nickname = roster.real_name = "张伟";
            }
        }
    }

    @Test
    public void replayListShowsRecordedLivesAndATapOpensTheReplay() throws Exception {
        Activity list = liveList("13800000001", 1);
        View replay = row(list, "有限空间作业安全");
        assertTrue(Views.texts(replay).containsAll(List.of("直播老师：郑华", "2024-06-20 09:00", "0/20分钟")));
        // Only the one recorded live is in the replay list.
        assertEquals(1, ((RecyclerView) replay.getParent()).getAdapter().getItemCount());
        replay.performClick();
        Views.tap(list, R.id.sign_confirm);
        Activity playback = follow();
        assertTrue(playback instanceof PlaybackActivity);
        assertEquals(33, playback.getIntent().getIntExtra("pb_id", 0));
        assertEquals("21071512345678", playback.getIntent().getStringExtra("pb_room_id"));
        assertEquals("rt33stubtoken", playback.getIntent().getStringExtra("pb_room_token"));
    }

    @Test
    public void watchingAReplayReportsEveryTenSecondsAndTheServerCreditsTheMinutes() throws Exception {
        State.User user;
        long before;
        synchronized (server.state()) {
            user = server.state().userByMobile("13800000003");
            // Seconds already credited for replay 33, or 0 if none, so the expected totals hold
            // whatever was watched before.
            before = user.liveRead.getOrDefault(33, 0L);
        }
        Activity list = liveList("13800000003", 1);
        row(list, "有限空间作业安全").performClick();
        Views.tap(list, R.id.sign_confirm);
        Activity playback = follow();
        waitUntil(() -> ((TextView) playback.findViewById(R.id.tv_speed)).getText().length() > 0);
        assertTrue(texts(playback).containsAll(List.of("有限空间作业安全", "直播老师：郑华")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the room is entered and playing starts
        for (int i = 1; i <= 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // The server should credit 10 more seconds per report; after the third report the
            // total is before + 30.
            long expected = before + 10L * i;
            waitUntil(() -> {
                synchronized (server.state()) {
                    return user.liveRead.getOrDefault(33, 0L) == expected;
                }
            });
        }
        resetClickDebounce();
        playback.findViewById(R.id.iv_play).performClick();
        waitUntil(() -> playback.getWindow().getDecorView().findViewById(R.id.learn_time_duration) != null);
        View popup = playback.getWindow().getDecorView();
        // The popup shows whole minutes: with before at 0, 60 seconds give 60 / 60 = 1, shown as
        // 1/20.
        assertEquals((before + 60) / 60 + "/20分钟", ((TextView) popup.findViewById(R.id.learn_time_duration)).getText().toString());
        assertEquals("有限空间作业安全", ((TextView) popup.findViewById(R.id.learn_time_name)).getText().toString());
    }
}
