/*
 * Base class for the tests that study course 101 as the user with MOBILE. It opens the course from
 * the study tab, where an entry photo check must be passed. Photo checks are answered by clicking
 * capture, building the activity that capture started, and giving it a camera result whose file
 * holds the PNG bytes, or a cancelled one. Before each test it copies the user's study records and
 * the course comments and likes, and after the test it writes them back into the same collections.
 */
package com.dorvotro.zhiyu.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import stubserver.State;

/**
 * User 1 (张伟, joined course 101) studying course 101: opens it from the study tab's "my courses",
 * passes the photo checks with the phone's camera app. What the tests change in the server's state
 * is put back afterwards, as other test classes share the server.
 */
abstract class StudyBase extends AppTestBase {
    static final String MOBILE = "13800000001";
    /**
     * These bytes are written as the photo the camera app would take.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
    /**
     * Copies of the server's collections, taken before each test and written back after it.
     */
    private Map<Integer, Long> read;
    private Map<Integer, Integer> last;
    private Map<String, Long> learnt;
    private HashSet<Integer> over;
    private List<State.Comment> comments;
    private HashSet<String> likes;

    static State.User me() {
        // Callers hold the state's lock around its use.
        return server.state().userByMobile(MOBILE);
    }

    @Before
    public void keepState() {
        // the photo popup's alert sound plays on the device
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The copies are taken under the lock so that no server thread changes the state halfway
        // through.
        synchronized (server.state()) {
            read = new HashMap<>(me().sectionRead);
            last = new HashMap<>(me().lastSection);
            learnt = new HashMap<>(me().dayLearn);
            over = new HashSet<>(me().sectionOver);
            comments = new ArrayList<>(server.state().comments);
            likes = new HashSet<>(server.state().commentLikes);
        }
    }

    @After
    public void restoreState() {
        synchronized (server.state()) {
            // Each collection is cleared and refilled in place, so any other reference to it sees
            // the restored contents.
            me().sectionRead.clear(); me().sectionRead.putAll(read);
            me().lastSection.clear(); me().lastSection.putAll(last);
            me().dayLearn.clear(); me().dayLearn.putAll(learnt);
            me().sectionOver.clear(); me().sectionOver.addAll(over);
            server.state().comments.clear(); server.state().comments.addAll(comments);
            server.state().commentLikes.clear(); server.state().commentLikes.addAll(likes);
        }
    }

    static int photoChecks() {
        synchronized (server.state()) {
            return server.state().photoChecks.size();
        }
    }

    /** The course screen of 101, opened from "my courses" on the study tab, its entry photo taken. */
    static Activity openCourse() throws Exception {
        Activity main = startLoggedIn(MOBILE);
        RecyclerView mine = main.findViewById(R.id.rv_my_course);
        // The list is waited on because its rows come from the server.
        waitUntil(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0);
        // The first row of "my courses" is taken to be course 101.
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity course = follow();
        waitUntil(() -> texts(course).contains("进行人脸拍照"));
        int before = photoChecks();
        takePhoto(course);
        waitUntil(() -> !texts(course).contains("进行人脸拍照"));
        // The photo log must have grown by exactly one entry.
        if (photoChecks() != before + 1) throw new AssertionError("entry photo not logged");
        return course;
    }

    /** Picks the section of this row in the directory's list. */
    static void pickSection(Activity course, int row, String name) {
        RecyclerView sections = course.findViewById(R.id.rv_chapter);
        // Scrolling and running the looper lay the row out before its text is tapped.
        sections.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        tap(course, name);
    }

    /** Taps capture on the photo popup over this activity; a camera app takes the photo (or is cancelled). */
    static void takePhoto(Activity host) throws IOException {
        camera(host, true);
    }

    static void cancelPhoto(Activity host) throws IOException {
        camera(host, false);
    }

    /**
     * The time the last camera result was given, shared by all tests because it is static.
     */
    private static long lastCamera;

    private static void camera(Activity host, boolean shoot) throws IOException {
        // PictureSelector ignores a second open within 800 ms (its double-tap guard), as a user's taps are slower
        long wait = lastCamera + 1000 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permissions beforehand keeps the picker from asking for them.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // A resolvable camera activity for ACTION_IMAGE_CAPTURE lets the picker find a camera to
        // start.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);

        while (shadowOf(app).getNextStartedActivity() != null) shadowOf(app).getNextStartedActivityForResult();
        host.getWindow().getDecorView().findViewById(R.id.snap_capture).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        Activity picker;
        try {
            // The started activity is built from its own intent and set up, which makes it start
            // the camera for a result.
            picker = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        if (shoot) {
            // the camera app writes the photo into the picker's EXTRA_OUTPUT, the MediaStore row's file
            Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File photo;
            try (android.database.Cursor row = app.getContentResolver().query(out, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
                row.moveToFirst();
                photo = new File(row.getString(0));
            }
            photo.getParentFile().mkdirs();
            try (FileOutputStream o = new FileOutputStream(photo)) {
                o.write(PNG);
            }
        }
        // Recorded before the result is given, so the next call waits from this moment.
        lastCamera = System.currentTimeMillis();
        // The result comes with an empty data intent; only the result code tells a photo from a
        // cancel.
        shadowOf(picker).receiveResult(camera.intent, shoot ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
        // Running the looper lets the picker's result get back to the host screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
