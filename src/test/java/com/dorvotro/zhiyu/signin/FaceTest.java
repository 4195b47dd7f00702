/*
 * Uses the camera permission as the switch for the face check: denied, the check fails with a
 * toast, no screen starts and nobody is logged in; granted, it passes and sign-in goes on. The
 * first test logs in a seeded face-unit user, the second registers a new mobile into a face unit.
 * The @After removes that registration so a later run starts with the mobile unregistered again.
 */
package com.dorvotro.zhiyu.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.ui.MainActivity;
import com.dorvotro.zhiyu.ui.login.activity.GetCodeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J7 face verification: the server's face order decides it runs, its verdict whether sign-in goes on. */
public class FaceTest extends SignIn {
    /**
     * Robolectric's application, whose shadow both sets permissions and records the activities
     * started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetRegistration() {
        synchronized (server.state()) {
            server.state().users.removeIf(u -> u.mobile.equals("13900000008"));
        }
    }

    @Test
    public void aFaceUnitsUserGetsInOnlyWhenTheFaceCheckPasses() {
        GetCodeActivity screen = toGetCode();
        // Denied after the screen is already open, so the app meets the refusal only when the
        // login tap starts the face check.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);   // withdrawn in the settings
        type(screen, R.id.edt_verification_code, requestCode(screen, "13800000004"));
        tap(screen, R.id.btn_login);
        waitUntil(() -> "刷脸失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(LocalStore.instance.isLoggedIn());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A second code is needed and the countdown blocks requesting one, so 60 s of looper time
        // are run to end it first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));   // a new code once the countdown ends
        type(screen, R.id.edt_verification_code, requestCode(screen, "13800000004"));
        tap(screen, R.id.btn_login);
        Activity next = nextScreen();
        assertEquals("刷脸成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(next instanceof MainActivity);
        assertEquals("13800000004", LocalStore.instance.getUser().getMobile());
        synchronized (server.state()) {
            // The newest face order on the server must name this mobile, showing the pass went
            // through a server-side order.
            assertEquals("13800000004", server.state().faceOrders.get(server.state().faceOrders.size() - 1).get("mobile"));
        }
    }

    @Test
    public void registeringIntoAFaceUnitWaitsForAPassingFaceCheck() {
        Activity select = logIn("13900000008");
        // For this mobile the first unit listed is the one with group 20, as the last assertion
        // expects.
        pickUnit(select, 0);
        tap(select, R.id.btn_next);
        Activity confirm = follow();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        tap(confirm, R.id.btn_confirm);
        waitUntil(() -> "刷脸失败！".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.state()) {
            // After a failed check the server holds no user for the mobile, so registration waits
            // for the pass.
            assertNull(server.state().userByMobile("13900000008"));
        }

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The same confirm screen retries once the camera is granted.
        tap(confirm, R.id.btn_confirm);
        assertTrue(nextScreen() instanceof MainActivity);
        synchronized (server.state()) {
            assertEquals(20, server.state().userByMobile("13900000008").group_id);
        }
    }
}
