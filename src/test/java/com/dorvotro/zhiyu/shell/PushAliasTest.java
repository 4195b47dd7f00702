/*
 * Logs in a seeded user and waits until the "jpush" shared preferences hold an alias, then
 * requires it to equal that user's server-side id written as a decimal string. The id is read
 * under the state lock before login, and waiting on contains keeps the read from running before
 * the app has written the alias.
 */
package com.dorvotro.zhiyu.shell;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvotro.zhiyu.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J44 the push alias is the logged-in user's id. */
public class PushAliasTest extends AppTestBase {

    @Test
    public void afterLoginThePushAliasIsTheUsersId() throws Exception {
        int id;
        synchronized (server.state()) {
            id = server.state().userByMobile("13800000004").id;
        }
        startLoggedIn("13800000004");
        SharedPreferences push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush", Context.MODE_PRIVATE);
        waitUntil(() -> push.contains("alias"));
        assertEquals(String.valueOf(id), push.getString("alias", null));
    }
}
