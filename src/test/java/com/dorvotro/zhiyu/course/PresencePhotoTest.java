/*
 * Tests the face-photo check shown while a course is studied. The server can push a popup over the
 * websocket, and the check must also come up by itself once a video's playhead reaches 1200 s. A
 * photo is uploaded, logged and confirms the popup. A cancelled check or one left unanswered for
 * its 300 s countdown takes 1200 s off the section's credited time, floored at 0. The tests drive
 * time with Robolectric's main looper, and in one case with an RxJava TestScheduler put in place
 * of the computation scheduler, and take away the popups they added in finally.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J20: the presence photo while studying, pushed by the server or at each 1200 s of a video. */
public class PresencePhotoTest extends StudyBase {

    private static boolean shown(Activity course) {
        // Matches the prompt whatever countdown follows it.
        return texts(course).stream().anyMatch(t -> t.startsWith("进行人脸拍照"));
    }

    /** The course's study tab with 1.1 playing (read 300 s), its websocket connected. */
    private static Activity studying() throws Exception {
        // Counting the frames the server has received before opening means a new frame later shows
        // that the websocket is connected.
        int frames = server.received().size();
        Activity course = openCourse();
        tap(course, "课程学习");
        // The player's text carries the section's fileId and position/duration, so this waits for
        // 1.1 to play from 300 of 1800 s.
        waitUntil(() -> texts(course).contains("5285890780000011011  300/1800") && server.received().size() > frames);
        return course;
    }

    private static Map<String, Object> pushPopup(int id) {
        Map<String, Object> popup;
        // The popup is registered in the server's state before the push, so that the app's
        // confirmation finds it; the returned map lets the caller watch "confirmed" and remove it
        // afterwards.
        synchronized (server.state()) {
            popup = new HashMap<>();
            popup.put("popup_id", id);
            popup.put("confirmed", false);
            server.state().popups.add(popup);
        }
        server.push("{\"action\":\"confirmPopup\",\"popup_id\":" + id + "}");
        return popup;
    }

    @Test
    public void pushedPhotoCheckIsUploadedLoggedAndConfirmed() throws Exception {
        Activity course = studying();
        // The photo log's size before the check is also the index the new entry will have.
        int photos = photoChecks();
        Map<String, Object> popup = pushPopup(91);
        try {
            waitUntil(() -> texts(course).contains("进行人脸拍照(300S)"));
            // No "关闭" button is shown, so the check cannot be dismissed.
            assertTrue(!texts(course).contains("关闭"));
            takePhoto(course);
            waitUntil(() -> photoChecks() > photos);
            waitUntil(() -> {
                synchronized (server.state()) {
                    return Boolean.TRUE.equals(popup.get("confirmed"));
                }
            });
            assertEquals(photos + 1, photoChecks());
            synchronized (server.state()) {
                // photos is the old size, so this is the newly logged entry; its id must be 101
                // and its heard_img must end with the name of an uploaded file.
                Map<String, Object> logged = server.state().photoChecks.get(photos);
                assertEquals(101, logged.get("id"));
                String photo = (String) logged.get("heard_img");
                assertTrue(photo, server.state().uploads.keySet().stream().anyMatch(photo::endsWith));
            }
        } finally {
            synchronized (server.state()) {
                server.state().popups.remove(popup);
            }
        }
    }

    @Test
    public void checkAt1200sCancelledCosts1200CreditedSeconds() throws Exception {
        synchronized (server.state()) {
            // Section 1.2 starts with 1190 s credited, so the check is due 10 s into playback.
            me().sectionRead.put(11012, 1190L);
        }
        Activity course = studying();
        pickSection(course, 1, "1.2 安全责任");
        while (StudySectionTest.position(course) < 1195) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Credit is reported every 5 s, so 1195 arrives before the check comes up.
        waitUntil(() -> StudySectionTest.read(11012) == 1195);
        while (!shown(course)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The check comes up exactly at 1200, and the credit reported at that moment is 1200.
        assertEquals(1200, StudySectionTest.position(course));
        waitUntil(() -> StudySectionTest.read(11012) == 1200);
        synchronized (server.state()) {
            // The check is recorded on the server under section 11012 and training 101.
            assertTrue(server.state().popups.stream().anyMatch(p -> "11012".equals(p.get("stepId")) && "101".equals(p.get("trainingId"))));
        }
        // the video waits while the popup is up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After 10 s more the playhead is still 1200, so the video is paused.
        assertEquals(1200, StudySectionTest.position(course));

        cancelPhoto(course);
        assertEquals("取消拍照", ShadowToast.getTextOfLatestToast());
        // Cancelling costs 1200 credited seconds: 1200 - 1200 = 0.
        waitUntil(() -> StudySectionTest.read(11012) == 0);
        assertTrue(shown(course));   // the check stays up until a photo is taken or its time runs out
        // a photo then lets the study go on, credited from the cut time, not from the playhead
        takePhoto(course);
        waitUntil(() -> !shown(course));
        while (StudySectionTest.position(course) < 1205) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Five seconds after the cut, at playhead 1205, the credit is 0 + 5 = 5.
        waitUntil(() -> StudySectionTest.read(11012) == 5);
    }

    @Test
    public void pushedCheckUnansweredFor300sCosts1200CreditedSeconds() throws Exception {
        Activity course = studying();
        TestScheduler clock = new TestScheduler();
        // The handler is set after studying(), so only computation work scheduled from here on,
        // such as the popup's countdown, runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Map<String, Object> popup = null;
        try {
            popup = pushPopup(92);
            waitUntil(() -> {
                // triggerActions runs what is due at the clock's current time, which starts the
                // countdown at 300.
                clock.triggerActions();
                return texts(course).contains("进行人脸拍照(300S)");
            });
            clock.advanceTimeBy(299, TimeUnit.SECONDS);
            waitUntil(() -> texts(course).contains("进行人脸拍照(1S)"));
            // While the check is up, the credited time stays at 300.
            assertEquals(300, StudySectionTest.read(11011));
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            waitUntil(() -> !shown(course));
            waitUntil(() -> StudySectionTest.read(11011) == 0);   // 300 - 1200, floored at 0
        } finally {
            // Putting the schedulers back keeps later tests on real time; popup is null only if
            // pushPopup failed.
            RxJavaPlugins.reset();
            synchronized (server.state()) {
                server.state().popups.remove(popup);
            }
        }
    }
}
