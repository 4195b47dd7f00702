/*
 * Covers the phone and SMS code screen. A successful request shows a toast, locks the phone field
 * and starts a countdown that, after 60 s of looper time, turns into the resend label and unlocks
 * both views; the server's code then logs the user in and stores the token. The other tests check
 * the refusals for bad input, a dropped connection made by swapping the MockWebServer dispatcher,
 * and a wrong code that keeps both the screen and the server's code.
 */
package com.dorvotro.zhiyu.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.ui.MainActivity;
import com.dorvotro.zhiyu.ui.login.activity.GetCodeActivity;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J5 phone and SMS code login. */
public class PhoneCodeTest extends SignIn {

    @Test
    public void theServersCodeLogsARegisteredUserInAfterTheCountdownStarts() {
        GetCodeActivity screen = toGetCode();
        // requestCode returns the code the stub server issued for this mobile.
        String code = requestCode(screen, "13800000001");
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        TextView count = screen.findViewById(R.id.tv_count);
        assertFalse(screen.findViewById(R.id.edt_phone).isEnabled());
        // Either 60S or 59S is accepted, since a tick may already have passed when the text is
        // read.
        assertTrue(count.getText().toString().matches("(60|59)S") && !count.isEnabled());
        // idleFor moves Robolectric's looper clock, so the countdown runs out without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", count.getText().toString());
        assertTrue(count.isEnabled() && screen.findViewById(R.id.edt_phone).isEnabled());

        type(screen, R.id.edt_verification_code, code);
        tap(screen, R.id.btn_login);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(follow() instanceof MainActivity);
        assertEquals("tok-zhangwei-0001", LocalStore.instance.getUser().getToken());
        assertTrue(LocalStore.instance.isLoggedIn());
    }

    @Test
    public void anEmptyOrMalformedPhoneOrAnEmptyCodeIsRefused() throws Exception {
        GetCodeActivity screen = toGetCode();
        // An empty number, one starting with 12 and a ten-digit one all get the same phone toast.
        for (String phone : new String[] {"", "12800000001", "1380000000"}) {
            type(screen, R.id.edt_phone, phone);
            tap(screen, R.id.tv_count);
            assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        }
        type(screen, R.id.edt_phone, "");
        type(screen, R.id.edt_verification_code, "123456");
        tap(screen, R.id.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edt_phone, "13800000002");
        type(screen, R.id.edt_verification_code, "");
        tap(screen, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // both filled, but no code was asked for this phone: nothing is checked (the server would refuse it)
        type(screen, R.id.edt_verification_code, "123456");
        tap(screen, R.id.btn_login);
        // The sleep and idle give any request time to come back; the toast is still the code
        // prompt and the server issued no code.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            assertNull(server.state().captcha("13800000002"));
        }
    }

    @Test
    public void aDroppedConnectionReachesTheErrorPathAndNoCountdownStarts() throws Exception {
        GetCodeActivity screen = toGetCode();
        // Reaches the MockWebServer inside the stub server through its private "server" field,
        // keeping the answering dispatcher so finally can put it back for later tests.
        java.lang.reflect.Field field = server.getClass().getDeclaredField("server");
        field.setAccessible(true);
        MockWebServer web = (MockWebServer) field.get(server);
        Dispatcher answering = web.getDispatcher();
        web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                // The socket closes before any response, so every request fails at the connection.
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });
        try {
            type(screen, R.id.edt_phone, "13800000002");
            tap(screen, R.id.tv_count);
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            web.setDispatcher(answering);
        }
        // Whatever the error text, it is not the success toast, the count view keeps its first
        // label so no countdown ran, and no mobile was stored.
        assertNotEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        assertNull(LocalStore.instance.getMobile());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStaysPut() {
        GetCodeActivity screen = toGetCode();
        String code = requestCode(screen, "13800000003");
        // Picks a code sure to differ from the issued one.
        type(screen, R.id.edt_verification_code, code.equals("000000") ? "111111" : "000000");
        tap(screen, R.id.btn_login);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(LocalStore.instance.isLoggedIn());
        synchronized (server.state()) {
            // A wrong attempt leaves the issued code on the server, so the user can still use it.
            assertNotNull(server.state().captcha("13800000003"));
        }
    }
}
