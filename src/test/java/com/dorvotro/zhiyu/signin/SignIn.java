/*
 * Drives the app under Robolectric from its start to the phone-and-code screen, and then on to
 * whatever screen the app opens after login, for the sign-in tests to share. Every click goes
 * through tap, which clears the debounce and then drains the main looper, so each step sees the
 * effects of the one before. requestCode reads the code straight from the in-process server's
 * state while holding that state's lock. logIn runs the steps in the order they need: reach the
 * screen, request and type the code, tap login, then wait for the next activity.
 */
package com.dorvotro.zhiyu.signin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.ui.login.activity.GetCodeActivity;
import com.dorvotro.zhiyu.ui.login.activity.LoginActivity;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** The sign-in walk from the app's start, shared by this area's tests. */
abstract class SignIn extends AppTestBase {

    /** A tap as a user makes it: after the click helper's debounce window. */
    void tap(Activity activity, int id) {
        try {
            resetClickDebounce();
        } catch (Exception e) {
            // Turns a checked failure of the reset into a test failure at this tap, so tap needs
            // no throws clause.
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        // Runs everything the click posted to the main looper, such as started activities and view
        // changes, before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Agreement ticked and permissions granted: the phone-and-code screen. */
    GetCodeActivity toGetCode() {
        LoginActivity login = toLogin();
        // Granted before any tap, so a permission check made during the login tap finds both
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(login, R.id.cb_default);
        tap(login, R.id.btn_login);
        return (GetCodeActivity) follow();
    }

    /** Taps a row of the unit list once it is laid out. */
    void pickUnit(Activity select, int row) {
        androidx.recyclerview.widget.RecyclerView list = select.findViewById(R.id.rv_layout);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // a frame: the list lays out
            return list.findViewHolderForAdapterPosition(row) != null;
        });
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity nextScreen() {
        // Polls rather than following at once, because the start may come later from asynchronous
        // work such as a server reply, not from the click itself.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow();
    }

    /** Asks the server for a code for this mobile and returns the code it issued. */
    String requestCode(GetCodeActivity screen, String mobile) {
        type(screen, R.id.edt_phone, mobile);
        tap(screen, R.id.tv_count);
        // The mobile being stored and the count button being disabled are taken as the sign that
        // the request finished, so the server has issued the code before it is read below.
        waitUntil(() -> LocalStore.instance.getMobile() != null && !screen.findViewById(R.id.tv_count).isEnabled());
        synchronized (server.state()) {
            return server.state().captcha(mobile);
        }
    }

    /** Phone and the server's code entered, login tapped: the screen the app opened next. */
    Activity logIn(String mobile) {
        GetCodeActivity screen = toGetCode();
        // requestCode runs before type, so the code is requested first and then entered into the
        // code field.
        type(screen, R.id.edt_verification_code, requestCode(screen, mobile));
        tap(screen, R.id.btn_login);
        return nextScreen();
    }
}
