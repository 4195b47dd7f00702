/*
 * Covers the photo taken on opening course 101. openCourseAndCapture grants permissions, registers
 * a camera app, opens the course and taps its capture button. It then finds the image-capture
 * request among those the next screen started. Each test answers that request itself. A success
 * with a photo stream must reach the server's uploads and photoChecks. A cancel must close the
 * course.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J17 the entry photo on opening a course: taken with the camera through PictureSelector, uploaded and logged. */
public class CourseEntryPhotoTest extends AppTestBase {

    /** Opens course 101 from the home list on a device with a camera app; returns the camera request PictureSelector made. */
    private ShadowActivity.IntentForResult openCourseAndCapture(Activity[] screens) throws Exception {
        // Permissions are granted ahead of time so no permission prompt stands between the tap and
        // the camera request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This fake entry gives an ACTION_IMAGE_CAPTURE intent an activity to resolve to.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        Activity main = startLoggedIn("13800000001");
        RecyclerView must = main.findViewById(R.id.rv_video);
        waitUntil(() -> CourseUi.shows(must, "电力安全工作规程"));
        CourseUi.tapRow(must, "电力安全工作规程");
        // screens is an array so that the lambdas can read screens[0] after it is set, and so the
        // caller gets both screens back.
        screens[0] = follow();
        waitUntil(() -> screens[0].getWindow().getDecorView().findViewById(R.id.snap_capture) != null);
        // resetClickDebounce does what forgetTaps does. The capture tap follows the row tap
        // closely, so the clocks are reset first.
        resetClickDebounce();
        screens[0].getWindow().getDecorView().findViewById(R.id.snap_capture).performClick();
        // screens[1] is the screen the capture tap started. The camera request is looked for among
        // its requests for results.
        screens[1] = follow();
        ShadowActivity.IntentForResult shot;
        // Requests other than the capture one are skipped. If none matches, shot ends null and the
        // assertion fails.
        do shot = shadowOf(screens[1]).getNextStartedActivityForResult();
        while (shot != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction()));
        assertNotNull(shot);
        return shot;
    }

    @Test
    public void theEntryPhotoIsUploadedAndLogged() throws Exception {
        Activity[] screens = new Activity[2];
        ShadowActivity.IntentForResult shot = openCourseAndCapture(screens);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 150 KB buffer (153,600 bytes) with only its first three bytes set; the rest stay zero.
        byte[] photo = new byte[150 * 1024];
        photo[0] = (byte) 0xFF;
        photo[1] = (byte) 0xD8;
        photo[2] = (byte) 0xFF;
        // The content resolver now serves these bytes whenever the app opens the output URI the
        // camera was told to write to.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(photo));
        int uploads;
        synchronized (server.state()) {
            // The count is taken before the result arrives, so the check can expect exactly one
            // more.
            uploads = server.state().uploads.size();
        }
        // Answers the request the way a camera does on success.
        shadowOf(screens[1]).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        // the popup goes only once the server has logged the photo
        waitUntil(() -> screens[0].getWindow().getDecorView().findViewById(R.id.snap_capture) == null);
        synchronized (server.state()) {
            assertEquals(uploads + 1, server.state().uploads.size());
            // The key at index uploads is taken as the new one. This holds only if the uploads map
            // keeps insertion order.
            String uploaded = new ArrayList<>(server.state().uploads.keySet()).get(uploads);
            Map<String, Object> check = server.state().photoChecks.get(server.state().photoChecks.size() - 1);
            // The latest logged check must name user 1, type 0 and course 101. Its image field
            // must point at the uploaded file.
            assertEquals(List.of(1, 0, 101), List.of(check.get("user_id"), check.get("type"), check.get("id")));
            assertTrue(((String) check.get("heard_img")).endsWith("/uploads/" + uploaded));
        }
        assertTrue(!screens[0].isFinishing());
    }

    @Test
    public void cancellingTheCameraClosesTheCourse() throws Exception {
        Activity[] screens = new Activity[2];
        ShadowActivity.IntentForResult shot = openCourseAndCapture(screens);
        // A cancel carries no result data.
        shadowOf(screens[1]).receiveResult(shot.intent, Activity.RESULT_CANCELED, null);
        waitUntil(() -> screens[0].isFinishing());
        assertEquals("取消拍照", ShadowToast.getTextOfLatestToast());
    }
}
