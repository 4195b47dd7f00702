/*
 * Walks the login screen's gate in three taps: without the agreement box it shows a toast, with it
 * but without storage and camera permissions it shows the refusal toast, and with both granted it
 * opens GetCodeActivity. Each agreement link opens WebActivity loading its page, and the title bar
 * keeps the link's title even after the page reports one of its own.
 */
package com.dorvotro.zhiyu.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.webkit.WebView;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar;
import com.dorvotro.zhiyu.ui.WebActivity;
import com.dorvotro.zhiyu.ui.login.activity.GetCodeActivity;
import com.dorvotro.zhiyu.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3 login entry (agreement, permissions) and J4 the agreement pages. */
public class LoginEntryTest extends SignIn {

    @Test
    public void loginNeedsTheAgreementAndThePermissionsThenOpensThePhoneScreen() {
        LoginActivity login = toLogin();
        tap(login, R.id.btn_login);
        assertEquals("请先同意用户声明和隐私政策", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes the intent it returns, so each later check sees only starts
        // caused after it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap(login, R.id.cb_default);
        tap(login, R.id.btn_login);
        assertEquals("拒绝了权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Granting both permissions lets the very same tap go on to the phone screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(login, R.id.btn_login);
        assertTrue(follow() instanceof GetCodeActivity);
    }

    @Test
    public void agreementLinksOpenTheirPagesUnderTheirTitles() {
        LoginActivity login = toLogin();
        // Paired with ids by index: 0 is the privacy link, 1 the user agreement.
        String[][] links = {{"http://www.app-portal.example/privacyAgreement.html", "隐私政策"},
                {"http://www.app-portal.example/userAgreement.html", "用户声明"}};
        int[] ids = {R.id.tv_privacy_agreement, R.id.tv_user_agreement};
        for (int i = 0; i < ids.length; i++) {
            tap(login, ids[i]);
            WebActivity web = (WebActivity) follow();
            WebView page = findWebView(web.findViewById(R.id.root_layout));
            assertEquals(links[i][0], shadowOf(page).getLastLoadedUrl());
            // the page reports its own title once loaded; the screen keeps the link's title
            shadowOf(page).getWebChromeClient().onReceivedTitle(page, "page");
            assertEquals(links[i][1], ((CommonTitleBar) web.findViewById(R.id.toolbar)).getCenterTextView().getText().toString());
        }
    }

    /**
     * Depth-first search of the view tree returning the first WebView found, or null if there is
     * none; root_layout is searched by type rather than by an id.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
