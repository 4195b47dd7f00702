/*
 * Drives the logged-in main screen through its bottom tab bar and its back key. tapTab clicks a
 * tab view inside the CommonTabLayout and drains the main looper, and page finds the pager's
 * fragment by its tag, so assertions made right after a tap see the switched page; UpdateTest
 * reuses both helpers. The first test reads the user's unread count from the stub server before
 * login, then checks the badge on tab 2, every page with its resumed state, and a quick double
 * back that exits. The second checks the hidden badge and that a slow second back press only warns
 * again.
 */
package com.dorvotro.zhiyu.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.mine.fragment.MineFragment;
import com.dorvotro.zhiyu.ui.rank.fragment.RankFragment;
import com.dorvotro.zhiyu.ui.study.fragment.MessageFragment;
import com.dorvotro.zhiyu.ui.study.fragment.StudyFragment;
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J11 the main shell: four tabs, the unread badge, double back to exit. */
public class MainTabsTest extends AppTestBase {

    /** Taps the bottom bar's tab at this position. */
    static void tapTab(Activity main, int position) {
        // The tab views are children of the layout's first child, so the child at position in that
        // group is the tab with that index.
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        // The click only posts the page switch; idling the main looper runs it before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the main pager shows at this position. */
    static Fragment page(Activity main, int position) {
        // The lookup relies on the pager tagging its fragments "f" followed by the position; any
        // other tag gives null and the caller's isInstance check fails.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void tabsSwitchPagesBadgeShowsUnreadCountAndBackTwiceExits() throws Exception {
        int unread;
        // Read under the state lock the other tests use, before login, so the badge is compared
        // with the same count the app will fetch.
        synchronized (server.state()) {
            unread = server.state().unreadCount(server.state().userByMobile("13800000001"));
        }
        Activity main = startLoggedIn("13800000001");
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The badge only appears once the count request answers, so the test waits for it instead
        // of asserting straight away.
        waitUntil(() -> tabs.getMsgView(2).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread), tabs.getMsgView(2).getText().toString());

        ViewPager2 pager = main.findViewById(R.id.mainViewpager);
        Class<?>[] pages = {StudyFragment.class, RankFragment.class, MessageFragment.class, MineFragment.class};
        // Visits every tab with 0 last, and pages is indexed by tab, so tab 2 must hold a
        // MessageFragment and tab 3 a MineFragment.
        for (int tab : new int[] {1, 2, 3, 0}) {
            tapTab(main, tab);
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(tab, tabs.getCurrentTab());
            assertTrue(pages[tab].isInstance(page(main, tab)));
            assertTrue(page(main, tab).isResumed());
        }
        tapTab(main, 2);
        assertTrue(texts(main).contains("消息通知"));

        // The first back press only shows the warning toast and keeps the activity; the second,
        // straight after, finishes it.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("连续按2次退出App", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noUnreadShowsNoBadgeAndASlowSecondBackOnlyWarnsAgain() throws Exception {
        Activity main = startLoggedIn("13800000003");
        RequestStudyViewModel study = new ViewModelProvider((FragmentActivity) main).get(RequestStudyViewModel.class);
        waitUntil(() -> study.getMessageCount().getValue() != null);
        assertEquals(View.GONE, ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getMsgView(2).getVisibility());

        main.onBackPressed();
        // Looper time would not move the app's clock, so the pause must be real; the test counts
        // on 2.1 s lying past the double-press window.
        Thread.sleep(2100); // the app reads the wall clock
        // Clearing the first warning means the assertion below can only pass if the second press
        // raised a new one.
        ShadowToast.reset();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("连续按2次退出App", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
