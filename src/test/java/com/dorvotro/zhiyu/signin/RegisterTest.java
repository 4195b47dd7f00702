/*
 * Follows a new mobile through registration: the unit screen ignores next until a unit is picked,
 * lists a single unit, and leads to a confirm screen filled from the server; confirming registers
 * the user into group 10 and stores the new user's token. A mobile on no roster sees the
 * empty-unit notice instead, and its change button restarts login with the task cleared. The
 * @After removes the registration so the first test can rerun.
 */
package com.dorvotro.zhiyu.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar;
import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.ui.MainActivity;
import com.dorvotro.zhiyu.ui.login.activity.ConfirmInfoActivity;
import com.dorvotro.zhiyu.ui.login.activity.LoginActivity;
import com.dorvotro.zhiyu.ui.login.activity.SelectUnitActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J8 select the unit (or the empty-unit notice) and J9 confirm and register. */
public class RegisterTest extends SignIn {

    @After
    public void forgetRegistration() {
        synchronized (server.state()) {
            server.state().users.removeIf(u -> u.mobile.equals("13900000009"));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewMobilePicksItsUnitConfirmsItselfAndIsRegistered() {
        Activity select = logIn("13900000009");
        assertTrue(select instanceof SelectUnitActivity);
        tap(select, R.id.btn_next);   // nothing picked yet
        // With no unit picked, next starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        pickUnit(select, 0);
        RecyclerView list = select.findViewById(R.id.rv_layout);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("华东电力检修公司", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view)).getText().toString());
        tap(select, R.id.btn_next);

        Activity confirm = follow();
        assertTrue(confirm instanceof ConfirmInfoActivity);
        assertEquals("赵敏", text(confirm, R.id.edt_name));
        assertEquals("110101199509094567", text(confirm, R.id.edt_id));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_change).getVisibility());
        tap(confirm, R.id.btn_confirm);
        assertTrue(nextScreen() instanceof MainActivity);
        synchronized (server.state()) {
            assertEquals(10, server.state().userByMobile("13900000009").group_id);
            // The stored token must be the one the server made for the new user, so the app kept
            // the registration's own login.
            assertEquals(server.state().userByMobile("13900000009").token, LocalStore.instance.getUser().getToken());
        }
    }

    @Test
    public void aMobileOnNoRosterIsToldItHasNoUnit() {
        Activity select = logIn("13900000007");
        assertEquals(View.GONE, select.findViewById(R.id.layout_group).getVisibility());
        assertEquals(View.VISIBLE, select.findViewById(R.id.layout_group_empty).getVisibility());
        assertEquals("信息确认", ((CommonTitleBar) select.findViewById(R.id.toolbar)).getCenterTextView().getText().toString());
        assertTrue(text(select, R.id.tv_group_empty_tip).startsWith("13900000007该手机号未关联企业"));
        tap(select, R.id.btn_change);   // another account: login again, the way back closed
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flag bit shows the task is cleared, so back cannot return to the unit screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
