/*
 * Covers the app's version check by changing the version record the stub server serves. serve
 * swaps the record under the state lock and returns the old one, which each test puts back in
 * finally, null included. updateStarted peeks at the next started activity without taking it, so
 * waitUntil can poll it and follow can then open UpdateAppActivity and expose its AlertDialog. A
 * newer record (code 3) starts the update screen on launch, on the login screen and from Mine;
 * code 2 starts nothing, and no record at all yields the up-to-date toast.
 */
package com.dorvotro.zhiyu.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.viewmodel.request.RequestAppViewModel;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import update.UpdateAppActivity;

/** J41 the version check on start and from Mine's 版本更新. */
public class UpdateTest extends AppTestBase {

    private static Intent nextStarted() {
        // Peeking leaves the intent queued, so repeated polls see the same intent and a later
        // follow can still open it.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static boolean updateStarted() {
        Intent next = nextStarted();
        return next != null && next.getComponent().getClassName().equals(UpdateAppActivity.class.getName());
    }

    /** Taps Mine's 版本更新 row and returns Mine's view model, whose version the tap fetches. */
    private RequestAppViewModel tapUpdateInMine(Activity main) throws Exception {
        // Clears the click debounce so the Mine row tap counts even when it comes close after
        // earlier taps.
        resetClickDebounce();
        MainTabsTest.tapTab(main, 3);
        Fragment mine = MainTabsTest.page(main, 3);
        mine.requireView().findViewById(R.id.siv_update).performClick();
        // The view model is scoped to the Mine fragment, not the activity, so this is the instance
        // the row tap fills.
        return new ViewModelProvider(mine).get(RequestAppViewModel.class);
    }

    private static State.Version version(String name, int code, String url) {
        // Only name, code, url and notes vary between tests; id and platform are fixed.
        State.Version v = new State.Version();
        v.id = "2";
        v.platform = "android";
        v.version = name;
        v.versionCode = code;
        v.app_url = url;
        v.centont = "修复了已知问题";
        return v;
    }

    private static State.Version serve(State.Version v) {
        synchronized (server.state()) {
            State.Version before = server.state().version;
            server.state().version = v;
            return before;
        }
    }

    @Test
    public void aNewerVersionBringsUpTheUpdateDialogOnStartAndFromMine() throws Exception {
        State.Version before = serve(version("1.3.2", 3, server.url() + "/static/zhiyu-1.3.2.apk"));
        try {
            Activity main = startLoggedIn("13800000001");
            waitUntil(UpdateTest::updateStarted);
            // Opening the queued update screen makes its dialog the latest alert dialog.
            follow();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本 V1.3.2", shadowOf(dialog).getTitle().toString());
            assertEquals("修复了已知问题", shadowOf(dialog).getMessage().toString());
            assertEquals("暂不更新", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertTrue(!dialog.isShowing());

            // Declining the dialog does not stop Mine's row from checking again and starting the
            // update screen once more.
            tapUpdateInMine(main);
            waitUntil(UpdateTest::updateStarted);
        } finally {
            serve(before);
        }
    }

    @Test
    public void anUpdateWithoutNotesOpensWithEmptyNotesOnLoginAndOnStart() throws Exception {
        State.Version bare = version("1.3.2", 3, server.url() + "/static/zhiyu-1.3.2.apk");
        // Without notes the dialog must still show, with an empty message rather than the text
        // "null".
        bare.centont = null;
        State.Version before = serve(bare);
        try {
            // The check runs on the login screen too, before any user is signed in.
            toLogin();
            waitUntil(UpdateTest::updateStarted);
            follow();
            assertEquals("", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

            startLoggedIn("13800000001");
            waitUntil(UpdateTest::updateStarted);
            follow();
            assertEquals("", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            serve(before);
        }
    }

    @Test
    public void theCurrentVersionBringsNoDialogAndNoneOnTheServerSaysUpToDate() throws Exception {
        State.Version before = serve(version("1.3.1", 2, server.url() + "/static/zhiyu-1.3.1.apk"));
        try {
            Activity main = startLoggedIn("13800000001");
            RequestAppViewModel app = new ViewModelProvider((androidx.fragment.app.FragmentActivity) main).get(RequestAppViewModel.class);
            // Waiting for both the activity's and Mine's view models to hold a version makes the
            // null below mean no update was chosen, not that the check had yet to answer.
            waitUntil(() -> app.getVersion().getValue() != null);
            RequestAppViewModel mine = tapUpdateInMine(main);
            waitUntil(() -> mine.getVersion().getValue() != null);
            assertNull(nextStarted());

            // With no record served, the tap ends in the up-to-date toast and still starts no
            // screen.
            serve(null);
            tapUpdateInMine(main);
            waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(nextStarted());
        } finally {
            serve(before);
        }
    }
}
