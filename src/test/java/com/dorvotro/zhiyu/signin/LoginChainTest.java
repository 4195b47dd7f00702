/*
 * Calls RequestLoginViewModel directly, outside any screen, with requests the stub server refuses,
 * and checks that each refusal shows the server's message as a toast while the result live data
 * stays null and the server state stays as it was. refused resets the toast first, so an earlier
 * toast cannot satisfy the wait. The login at the start is needed for the unit-change request,
 * which acts for the logged-in user.
 */
package com.dorvotro.zhiyu.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The sign-in requests the screens never get refused: a refusal reaches the error callback with the server's message. */
public class LoginChainTest extends AppTestBase {

    private static void refused(Runnable request, String message) {
        ShadowToast.reset();
        request.run();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedRegistrationFaceOrderAndUnitChangeShowTheServersMessageAndChangeNothing() throws Exception {
        startLoggedIn("13800000004");
        RequestLoginViewModel chain = new RequestLoginViewModel();
        // A new mobile without a verified code, then a mobile not on unit 20's roster, then a unit
        // the logged-in user does not belong to.
        refused(() -> chain.register("13900000006", 10), "请先完成手机验证码验证");
        refused(() -> chain.requestFaceId("13900000006", 20), "该手机号未在此单位登记");
        refused(() -> chain.changeGroup(10), "您不属于该单位");
        assertNull(chain.getLoginResult().getValue());
        assertNull(chain.getFaceIdResult().getValue());
        synchronized (server.state()) {
            assertNull(server.state().userByMobile("13900000006"));
            // The refused unit change leaves the user in group 20.
            assertEquals(20, server.state().userByMobile("13800000004").group_id);
        }
    }
}
