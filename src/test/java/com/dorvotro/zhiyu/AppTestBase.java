/*
 * Gives the app's Robolectric tests one shared StubServer and helpers that drive screens.
 * startServer runs before each class but starts a server only while the static field is empty, so
 * later classes reuse the same server and its state. Every test starts with the click debounce
 * clocks reset and ends with closeScreens destroying whatever is left on ActivityStackManager's
 * list. Between those, launch opens a screen, follow brings up each activity the app starts, and
 * tap and waitUntil run the main looper. Reads and changes of server.state() are made while
 * holding its lock, because the server answers requests on other threads.
 */
package com.dorvotro.zhiyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dorvotro.zhiyu.bean.UserInfo;
import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.ui.WelcomeActivity;
import com.dorvotro.zhiyu.ui.login.activity.LoginActivity;
import com.renroro.baselib.ext.lifecycle.ActivityStackManager;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Starts the stand-in backend once, points the app at it through its settings, and walks the
 * screens as a user does: launch, wait for the network, read texts, follow started activities.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Only the first class to run starts the server. Later classes find it in the static
        // field, and the properties keep pointing at it.
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("zhiyu.serviceUrl", server.url());
            System.setProperty("zhiyu.socketUrl", server.wsUrl());
        }
    }

    /**
     * Static state lives on between the tests of one sandbox, and tests tap faster than a person:
     * the debounced click helper's last click time is set back so a test's first tap counts.
     */
    @Before
    public void resetClickDebounce() throws Exception {
        forgetTaps();
    }

    /** Sets the app's and PictureSelector's debounce clocks back: the next tap counts. */
    protected static void forgetTaps() {
        try {
            // The field is static, so setLong takes null as its object. With the last tap at time
            // 0, the time since that tap is larger than any debounce interval, so the next tap
            // passes.
            java.lang.reflect.Field last = Class.forName("com.renroro.baselib.ext.view.ViewClickKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            // The app's own debounce keeps two clocks, one for clicks and one for child clicks,
            // and both are set back.
            com.dorvotro.zhiyu.app.ext.ClickDebounceUtilsKt.setLastClickTime(0L);
            com.dorvotro.zhiyu.app.ext.ClickDebounceUtilsKt.setLastChildClickTime(0L);
            // PictureSelector ignores a second picker opened within 800 ms as a double tap
            java.lang.reflect.Field picker = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            picker.setAccessible(true);
            picker.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of letting it run with stale debounce
            // clocks.
            throw new AssertionError(e);
        }
    }

    /**
     * The screens a test left open are closed as the system would close them, so their sockets,
     * players and bus listeners do not act in the next test.
     */
    @After
    public void closeScreens() {
        // A copy is iterated so that destroying activities cannot disturb the loop over the
        // manager's list. The copy is reversed so the most recently added screen closes first.
        List<Activity> open = new ArrayList<>(ActivityStackManager.instance.getActivities());
        java.util.Collections.reverse(open);
        for (Activity activity : open) {
            if (!activity.isDestroyed()) close(activity);
        }
        // The list is emptied so that recreate and the next test see only the screens they open
        // themselves.
        ActivityStackManager.instance.getActivities().clear();
        // Runs whatever the destroy callbacks posted before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system pauses, stops and destroys the screen, as when the user has left it. */
    protected static void close(Activity activity) {
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        try {
            system.callActivityOnPause(activity);
            system.callActivityOnStop(activity);
        } catch (RuntimeException alreadyStopped) {
            // paused or stopped before
        }
        // Destroy runs whether or not pause and stop succeeded, so every screen handed in ends up
        // destroyed.
        system.callActivityOnDestroy(activity);
    }

    /**
     * A returning user who logged in before: the user the server knows by this mobile is stored as
     * the app stores it at login; then the app is started and its splash passed.
     */
    protected static Activity startLoggedIn(String mobile) throws Exception {
        String token;
        // The token is read under the state's lock because the server's request threads share that
        // object.
        synchronized (server.state()) {
            token = server.state().userByMobile(mobile).token;
        }
        Request request = new Request.Builder().url(server.url() + "/api/myinfo").header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the response's data member is kept. Try-with-resources closes the response once
            // its body has been read.
            String data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").toString();
            LocalStore.instance.saveUser(new Gson().fromJson(data, UserInfo.class));
        }
        // A cleared first-launch flag sends the splash past the guide pages.
        LocalStore.instance.setFirstLaunch(false);
        launch(WelcomeActivity.class);
        // Moves the main looper's clock one second ahead, so splash tasks delayed by up to that
        // much run. follow then brings up the screen the splash started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return follow();
    }

    /** A returning, logged-out user: the splash opens LoginActivity. */
    protected static LoginActivity toLogin() {
        LocalStore.instance.setFirstLaunch(false);
        launch(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return (LoginActivity) follow();
    }

    /** Runs the main looper until the condition holds, letting network threads answer meanwhile. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline is 10 seconds of wall-clock time. With 20 ms sleeps, that allows at most
        // about 500 rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round first runs the main-thread tasks that are due, including results posted
            // by network threads, and only then tests the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                forgetTaps();  // waiting is time a person lets pass: the next tap counts
                return;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // Sleeping in real time gives background threads time to answer between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist when launch returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The activity the app started last, brought up as the system would. */
    protected static Activity follow() {
        // getNextStartedActivity removes the intent it returns. Each call therefore consumes one
        // start in order, and a second call for the same start finds nothing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The screen is built with the started intent so it reads the extras it was given.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The system recreates the screen, as on a configuration change: the new instance. */
    protected static Activity recreate(Activity activity) {
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Activity> open = ActivityStackManager.instance.getActivities();
        // The last entry is taken as the new instance. This holds only if the manager appends the
        // recreated screen to its list.
        return open.get(open.size() - 1);
    }

    /** Taps the view showing this text (or its clickable parent). */
    protected static void tap(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        // The failure message lists every shown text, so a failing test reports what was on
        // screen.
        if (view == null) throw new AssertionError("no " + text + " in " + texts(activity));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Work that the click handler posts runs before tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view under root holding exactly this text, or null. */
    public static View viewWithText(View view, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so none of its children can
        // match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The whole text must be equal: looking for "Join" does not find "Join now".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            // Children are searched in index order, depth first, so the earliest match in tree
            // order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text the activity's shown views hold, in tree order. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so the list holds only text a user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
