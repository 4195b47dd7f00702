/*
 * Logs in as 13800000001, opens the fourth tab, and opens the unit dialog. It confirms the current
 * unit, picks the second of the two units listed, and confirms again. It then checks that the
 * server record and the app's local store both hold group 20. The @After hook sets the server's
 * group back to 10, so that later tests using this mobile start in the first unit if the server
 * state outlives this test.
 */
package com.dorvotro.zhiyu.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.ui.MainActivity;
import com.dorvotro.zhiyu.ui.login.activity.SelectUnitActivity;

import org.junit.After;
import org.junit.Test;

/** J10 switch unit from Mine. */
public class SwitchUnitTest extends SignIn {

    @After
    public void backToTheFirstUnit() {
        synchronized (server.state()) {
            // The test moves this user to group 20; without this reset, the next login with the
            // same mobile would begin in the second unit.
            server.state().userByMobile("13800000001").group_id = 10;
        }
    }

    @Test
    public void switchingUnitFromMineMovesTheUserToItOnTheServer() {
        Activity main = logIn("13800000001");
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(3).performClick();
        // The unit views are searched for from the activity window's decor view from here on.
        View decor = main.getWindow().getDecorView();
        // Each poll taps again, because the earlier taps can come before Mine has the user and
        // then open nothing.
        waitUntil(() -> {
            tap(main, R.id.siv_my_unit);   // answered once Mine has the user
            return decor.findViewById(R.id.my_unit_confirm_button) != null;
        });
        assertEquals("华东电力检修公司", ((TextView) decor.findViewById(R.id.my_unit_content)).getText().toString());
        decor.findViewById(R.id.my_unit_confirm_button).performClick();

        Activity select = nextScreen();
        assertTrue(select instanceof SelectUnitActivity);
        assertEquals(View.GONE, select.findViewById(R.id.tv_change).getVisibility());
        RecyclerView list = select.findViewById(R.id.rv_layout);
        // Waits for both units to arrive before picking row 1, the second unit; the asserts at the
        // end expect that unit to be group 20.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        pickUnit(select, 1);
        tap(select, R.id.btn_next);
        Activity confirm = follow();
        tap(confirm, R.id.btn_confirm);
        assertTrue(nextScreen() instanceof MainActivity);
        // Read under the same lock that every access to the server state in these tests uses.
        synchronized (server.state()) {
            assertEquals(20, server.state().userByMobile("13800000001").group_id);
        }
        // The app's stored user must match the server, so the change is shown as applied on both
        // sides.
        assertEquals(20, LocalStore.instance.getUser().getGroup_id());
    }
}
