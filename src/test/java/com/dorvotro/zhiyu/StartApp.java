/*
 * Smoke run of the launcher screen. It waits until any text appears and prints what is shown, and
 * fails only if nothing appears within the wait.
 */
package com.dorvotro.zhiyu;

import android.app.Activity;

import com.dorvotro.zhiyu.ui.WelcomeActivity;

import org.junit.Test;

/**
 * The start: the stand-in backend, then App and the launcher activity under Robolectric, and what
 * the screen shows. Run with: mvn -B test -Dtest=StartApp
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() {
        Activity welcome = launch(WelcomeActivity.class);
        waitUntil(() -> texts(welcome).size() > 0);
        System.out.println("[start] " + welcome.getClass().getSimpleName() + " shows " + texts(welcome));
    }
}
