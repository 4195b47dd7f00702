/*
 * Drives WelcomeActivity from three starting states. On first launch the guide pager is fed by the
 * server's guides. When it is not the first launch and nobody is logged in, the splash routes to
 * LoginActivity after its delay. A stored user lands on MainActivity. Each route is checked
 * through the activity the welcome screen starts.
 */
package com.dorvotro.zhiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.ui.MainActivity;
import com.dorvotro.zhiyu.ui.WelcomeActivity;
import com.dorvotro.zhiyu.ui.login.activity.LoginActivity;

import java.time.Duration;

import org.junit.Test;

/** J1 first-launch guide and J2 splash routing. */
public class WelcomeTest extends AppTestBase {

    /**
     * The ViewPager2 is looked for among the banner's direct children only.
     */
    private static ViewPager2 pager(View banner) {
        for (int i = 0; i < ((ViewGroup) banner).getChildCount(); i++) {
            if (((ViewGroup) banner).getChildAt(i) instanceof ViewPager2) return (ViewPager2) ((ViewGroup) banner).getChildAt(i);
        }
        throw new AssertionError("no pager in the banner");
    }

    @Test
    public void firstLaunchShowsTheServersGuidePagesAndJoinOpensLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        View banner = welcome.findViewById(R.id.banner_view);
        ViewPager2 pager = pager(banner);
        // The adapter has items only once the guides have arrived from the server.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        int pages;
        synchronized (server.state()) {
            pages = server.state().guides.size();
        }
        View join = welcome.findViewById(R.id.welcome_join);
        // swiping through the guide: join shows only on its last page
        for (int page = 1; page < pages; page++) {
            assertEquals(View.GONE, join.getVisibility());
            // With smoothScroll false the page changes at once, with no animation to run.
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        // Join must both start LoginActivity and end the guide: the welcome screen finishes, and
        // later launches are no longer first ones.
        assertTrue(follow() instanceof LoginActivity);
        assertTrue(welcome.isFinishing());
        assertTrue(!LocalStore.instance.isFirstLaunch());
    }

    @Test
    public void skipOpensLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // Skip is pressed before any guide loads, so this route needs no network result.
        welcome.findViewById(R.id.tv_skip).performClick();
        assertTrue(follow() instanceof LoginActivity);
    }

    @Test
    public void returningUserWhoIsLoggedOutLandsOnLogin() {
        LocalStore.instance.setFirstLaunch(false);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // When it is not the first launch, the skip button is hidden from the start.
        assertEquals(View.GONE, welcome.findViewById(R.id.tv_skip).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(follow() instanceof LoginActivity);
    }

    @Test
    public void returningUserWhoIsLoggedInLandsOnMain() throws Exception {
        assertTrue(startLoggedIn("13800000001") instanceof MainActivity);
    }
}
