/*
 * Checks that an uncaught main-thread exception leads to the library's error screen and that its
 * restart button opens the welcome screen. The test clears the default handler, lets
 * CaocInitProvider install its own and restores the previous handler in finally. Each step that
 * ends the process runs inside ProcessExit.run, which yields the exit status.
 */
package com.dorvotro.zhiyu.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.ErrorActivity;
import com.dorvotro.zhiyu.ui.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

/** J45 an uncaught crash opens the crash screen; its restart starts the app anew. */
public class CrashTest extends AppTestBase {

    @Test
    public void anUncaughtCrashOpensTheErrorScreenAndRestartGoesToWelcome() throws Exception {
        // The library's provider installs its handler as the app starts, before any screen.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Cleared so the handler in place afterwards is the one the provider installs.
        Thread.setDefaultUncaughtExceptionHandler(null);
        Robolectric.setupContentProvider(CaocInitProvider.class);
        try {
            crashAndRestart();
        } finally {
            // Not left in place: it would end the test JVM on a later test's stray thread failure.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    private void crashAndRestart() throws Exception {
        Activity main = startLoggedIn("13800000001");
        // The main thread's crash, handed to the handler CustomActivityOnCrash installed at start.
        IllegalStateException crash = assertThrows(IllegalStateException.class,
                () -> main.runOnUiThread(() -> { throw new IllegalStateException("boom"); }));
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler finishes the crashed screen and ends the process with status 10.
        assertEquals(10, ProcessExit.run(() -> handler.uncaughtException(Looper.getMainLooper().getThread(), crash)));
        assertTrue(main.isFinishing());

        Activity error = follow();
        assertTrue(error instanceof ErrorActivity);
        // Restart also ends the process with status 10, after finishing the error screen and
        // starting WelcomeActivity.
        assertEquals(10, ProcessExit.run(() -> error.findViewById(R.id.btn_restart).performClick()));
        assertTrue(error.isFinishing());
        assertTrue(follow() instanceof WelcomeActivity);
    }
}
