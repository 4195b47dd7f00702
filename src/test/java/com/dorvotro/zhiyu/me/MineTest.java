/*
 * Drives the Mine tab as a logged-in user against the stub server and compares the screen with the
 * server's own data and state. mine opens the tab and waits for the profile to load, and every
 * test starts from it. Server state is shared with the server's request threads, so each read of
 * it takes its lock. The sign-in test moves the looper clock through study spans and adds server
 * credit directly, checking the refusal toast before the threshold and the recorded sign-in after
 * it.
 */
package com.dorvotro.zhiyu.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.app.widget.SettingItemView;
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar;
import com.dorvotro.zhiyu.bean.UserLogTimeBean;
import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.ui.login.activity.LoginActivity;
import com.dorvotro.zhiyu.ui.mine.fragment.MineFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** J37 profile, J38 avatar, J39 sign-in, J40 feedback, J42 log out: the Mine tab. */
public class MineTest extends AppTestBase {

    /**
     * Tab 3 of the main screen hosts MineFragment. The wait on a non-empty real name shows that
     * the profile answer has been bound.
     */
    private static MineFragment mine(String mobile) throws Exception {
        FragmentActivity main = (FragmentActivity) startLoggedIn(mobile);
        Ui.tab(main, 3);
        MineFragment mine = Ui.fragment(main, MineFragment.class, f -> true);
        waitUntil(() -> !Ui.text(mine.requireView(), R.id.tv_real_name).isEmpty());
        return mine;
    }

    /**
     * Setting rows show their figure in a separate value view, not in their own text.
     */
    private static String value(View root, int id) {
        return ((SettingItemView) root.findViewById(id)).getValueView().getText().toString();
    }

    @Test
    public void profileShowsTheServersUserAndCourses() throws Exception {
        View root = mine(Ui.U1).requireView();
        JsonObject me = Ui.get(server, Ui.U1, "/api/myinfo").getAsJsonObject();
        int courses = Ui.get(server, Ui.U1, "/api/home/mycourseAll?page=1").getAsJsonObject().getAsJsonArray("list").size();
        // The course list loads separately from the profile, so the test waits for the adapter to
        // hold exactly the server's first page.
        waitUntil(() -> ((RecyclerView) root.findViewById(R.id.rv_my_course)).getAdapter().getItemCount() == courses);
        assertTrue(courses > 0);
        assertEquals(me.get("real_name").getAsString(), Ui.text(root, R.id.tv_real_name));
        assertEquals(me.get("mobile").getAsString(), Ui.text(root, R.id.tv_mobile));
        // The button text depends on the server's today_sign flag: 1 gives "已签到", anything else
        // gives "签到".
        assertEquals(me.get("today_sign").getAsInt() == 1 ? "已签到" : "签到", Ui.text(root, R.id.btn_sign));
        assertEquals(me.get("learn_time").getAsString(), value(root, R.id.third_super_text));
        assertEquals(me.get("course_time").getAsString(), value(root, R.id.second_super_text));
        assertEquals(me.get("month_sign").getAsString(), value(root, R.id.fourth_super_text));
        assertEquals(me.get("all_sign").getAsString(), value(root, R.id.first_super_text));
        // The course row appends "门" to the course_time figure, for example "3" becomes "3门".
        assertEquals(me.get("course_time").getAsString() + "门", value(root, R.id.siv_my_course));
    }

    @Test
    public void aPickedImageIsUploadedAndBecomesTheAvatar() throws Exception {
        MineFragment mine = mine(Ui.U2);
        mine.requireView().findViewById(R.id.iv_avatar).performClick();
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        File picked = File.createTempFile("avatar", ".png");
        // Arbitrary bytes that the server must store unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picked.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        PictureSelectionConfig.listener.onResult(result);
        // Waits until the user's avatar ends with the temp file name, with every character outside
        // letters, digits, '.', '_' and '-' replaced by '_'.
        waitUntil(() -> mine.getViewModel().getUserInfo().getValue().getAvatar().endsWith(picked.getName().replaceAll("[^A-Za-z0-9._-]", "_")));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            String avatar = server.state().userByMobile(Ui.U2).avatar;
            // The avatar URL's last path segment is the key under which the server state keeps the
            // uploaded bytes.
            assertArrayEquals(bytes, server.state().uploads.get(avatar.substring(avatar.lastIndexOf('/') + 1)));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.dorvotro.zhiyu.ui.study.fragment.CourseStudyFragment")  // its spans run on the looper's clock
    public void signInIsRefusedBeforeTenMinutesOfStudyAndRecordedAfter() throws Exception {
        // the framework's clock (DateUtils.isToday, here also the study tab's spans) is set to the
        // host's, which the app's own code reads
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Without a media info provider, ShadowMediaPlayer has nothing to answer for the alert's
        // sound source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());  // the course's photo alert
        View root = mine(Ui.U3).requireView();
        // The User object is kept, so later reads and changes go to the server's own record.
        State.User me;
        synchronized (server.state()) {
            me = server.state().userByMobile(Ui.U3);
        }
        // a course only opened is no study
        waitUntil(() -> ((RecyclerView) root.findViewById(R.id.rv_my_course)).getAdapter().getItemCount() > 0);
        Ui.row(root, R.id.rv_my_course, 0).performClick();
        // Opening the course does not count as study, so the next sign-in tap is refused.
        Activity course = follow();
        Ui.pause();
        root.findViewById(R.id.btn_sign).performClick();
        Ui.pause();
        assertEquals("每天学习课程/观看直播满10分钟后可签到", ShadowToast.getTextOfLatestToast());

        // ten minutes on the course's study tab, counted by the app each time the user leaves it
        // (for another tab, then the screen), and credited by the server; yesterday's ten minutes
        // count for nothing today
        LocalStore.instance.saveUserLogTime(new UserLogTimeBean(LocalStore.instance.getUser().getUser_id(), 600_000L,
                System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS));
        tap(course, "课程学习");
        // Five minutes of looper time pass while the study tab is shown; its spans use this clock
        // because CourseStudyFragment is instrumented by the test's Config.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // Leaving the study tab ends the span and has the app count it. The click targets the
        // indicator's tab because the title also reads "课程详情".
        viewWithText(course.findViewById(R.id.magic_indicator), "课程详情").performClick();   // the tab, not the title
        shadowOf(Looper.getMainLooper()).idle();
        // The toast count shows whether a new toast appeared, because its text repeats the earlier
        // refusal.
        int toasts = ShadowToast.shownToastCount();
        // Cleared before each repeated sign tap so the tap is not dropped as too soon after the
        // previous one.
        resetClickDebounce();
        root.findViewById(R.id.btn_sign).performClick();
        Ui.pause();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());   // refused again after five minutes
        assertEquals("每天学习课程/观看直播满10分钟后可签到", ShadowToast.getTextOfLatestToast());
        tap(course, "课程学习");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // Pausing the course screen ends the second five-minute span. This is the second exit the
        // comment above describes.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(course);
        synchronized (server.state()) {
            // Adds 600 to the server's learning entry under today's date, summing with any
            // existing value, so the server credits the study.
            me.dayLearn.merge(server.state().today().toString(), 600L, Long::sum);
        }
        resetClickDebounce();
        root.findViewById(R.id.btn_sign).performClick();
        // Success is shown by the button turning to "已签到" as well as by the toast, and the server
        // must record the sign-in.
        waitUntil(() -> Ui.text(root, R.id.btn_sign).equals("已签到"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            assertTrue(server.state().signedToday(me));
        }

        // signed today: a tap asks nothing and says nothing
        toasts = ShadowToast.shownToastCount();
        resetClickDebounce();
        root.findViewById(R.id.btn_sign).performClick();
        Ui.pause();
        // An unchanged toast count proves that no toast, neither a refusal nor a success, followed
        // the tap.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void feedbackReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        mine(Ui.U1).requireView().findViewById(R.id.siv_feedback).performClick();
        Activity feedback = follow();
        CommonTitleBar bar = feedback.findViewById(R.id.toolbar);
        // The title bar's right text submits the form; with no content it only toasts and keeps
        // the screen open.
        bar.getRightTextView().performClick();
        Ui.pause();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertTrue(!feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.edt_content)).setText("课程视频希望能倍速播放");
        bar.getRightTextView().performClick();
        // On a successful submit the screen finishes itself, so finishing marks the server's
        // answer.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            assertTrue(server.state().feedback.stream().anyMatch(f -> "课程视频希望能倍速播放".equals(f.get("content"))));
        }
    }

    @Test
    public void logOutClearsTheUserAndReturnsToLogin() throws Exception {
        MineFragment mine = mine(Ui.U1);
        mine.requireView().findViewById(R.id.siv_logout).performClick();
        Ui.pause();
        // The logout confirmation is a popup; its title and question must both be on screen before
        // confirming.
        assertTrue(texts(mine.requireActivity()).containsAll(List.of("温馨提示", "确定要退出登录吗？")));
        mine.requireActivity().getWindow().getDecorView().findViewById(R.id.two_btn_confirm).performClick();
        Ui.pause();
        // Confirming clears the stored user, starts LoginActivity and finishes the main screen.
        assertNull(LocalStore.instance.getUser());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mine.requireActivity().isFinishing());
    }
}
