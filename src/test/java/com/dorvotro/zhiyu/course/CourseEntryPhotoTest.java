package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J17 the entry photo taken on opening a course is uploaded and logged. */
public class CourseEntryPhotoTest extends AppTestBase {

    private static Activity openCourse101() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = startLoggedIn("13800000001");
        RecyclerView must = main.findViewById(R.id.rv_video);
        waitUntil(() -> CourseUi.shows(must, "电力安全工作规程"));
        CourseUi.tapRow(must, "电力安全工作规程");
        Activity detail = follow();
        waitUntil(() -> detail.getWindow().getDecorView().findViewById(R.id.snap_capture) != null);
        return detail;
    }

    @Test
    public void theEntryPhotoIsUploadedAndLogged() throws Exception {
        Activity detail = openCourse101();
        detail.getWindow().getDecorView().findViewById(R.id.snap_capture).performClick();
        Activity camera = follow();
        System.out.println("CAMERA " + camera);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + camera.isFinishing());
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        System.out.println("SHOT " + (shot == null ? null : shot.intent + " " + shot.intent.getExtras() + " " + shot.requestCode));
        shot = shadowOf(camera).getNextStartedActivityForResult();
        System.out.println("SHOT " + (shot == null ? null : shot.intent + " " + shot.intent.getExtras() + " " + shot.requestCode));
    }
}
