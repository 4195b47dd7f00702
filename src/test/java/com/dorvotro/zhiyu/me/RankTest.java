/*
 * Steps through the four ranking pages under the main screen's rank tab. Each page's rows and the
 * user's own row are compared with the server's answer for that ranking. The test then praises a
 * colleague and checks the count, the server's record and the refusal of a second praise. Last, it
 * recreates the activity and checks that a restored page still shows its own ranking.
 */
package com.dorvotro.zhiyu.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.rank.fragment.RankFragment;
import com.dorvotro.zhiyu.ui.rank.fragment.RankSubFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J36 rankings: the four lists and praise. */
public class RankTest extends AppTestBase {
    /**
     * Indexed by rank type from 1 to 4; slot 0 is unused, so PATHS[type] needs no offset.
     */
    private static final String[] PATHS = {"", "/api/rank/monthLearnTime", "/api/rank/monthSign", "/api/rank/allLearnTime", "/api/rank/allSign"};

    @Test
    public void fourRankingsFollowTheServerWithTheUsersOwnRowAndPraiseRaisesTheCount() throws Exception {
        FragmentActivity main = (FragmentActivity) startLoggedIn(Ui.U1);
        Ui.tab(main, 1);
        for (int type = 1; type <= 4; type++) {
            int t = type;
            ((ViewPager2) Ui.fragment(main, RankFragment.class, f -> true).requireView().findViewById(R.id.view_pager)).setCurrentItem(t - 1, false);
            View rank = Ui.fragment(main, RankSubFragment.class, f -> f.getRankType() == t).requireView();
            JsonObject answer = Ui.get(server, Ui.U1, PATHS[type]).getAsJsonObject(), self = answer.getAsJsonObject("self");
            // Odd types rank learning time and even types rank sign counts: type 1 uses learn_time
            // and type 2 uses sign_count.
            String value = type % 2 == 1 ? "learn_time" : "sign_count";
            waitUntil(() -> Ui.column(rank, R.id.rv_layout, R.id.tvNickname).equals(Ui.field(answer.get("list"), "nickname"))
                    && Ui.text(rank, R.id.tv_name).equals(self.get("nickname").getAsString())
                    && Ui.text(rank, R.id.tv_my_rank).equals("第" + self.get("rank").getAsInt() + "名")
                    && Ui.text(rank, R.id.tv_learn_time).equals(self.get(value).getAsString()));
            assertEquals(Ui.field(answer.get("list"), value), Ui.column(rank, R.id.rv_layout, R.id.tvTotalCount));
        }

        View rank = Ui.fragment(main, RankSubFragment.class, f -> f.getRankType() == 1).requireView();
        JsonArray list = Ui.get(server, Ui.U1, PATHS[1]).getAsJsonObject().getAsJsonArray("list");
        int position = 0;
        while (list.get(position).getAsJsonObject().get("is_praise").getAsInt() == 1) position++;
        int at = position, count = list.get(at).getAsJsonObject().get("praise_count").getAsInt();
        int praised = list.get(at).getAsJsonObject().get("user_id").getAsInt();
        Ui.row(rank, R.id.rv_layout, at).findViewById(R.id.praise_ll).performClick();
        // Only the praised row's like count must rise, for example from 4 to 5.
        waitUntil(() -> Ui.column(rank, R.id.rv_layout, R.id.tvLikeCount).get(at).equals("" + (count + 1)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        int praises;
        synchronized (server.state()) {
            // The server records each praise as praiser:praised:month:learn:month, so a second
            // praise of the same user on the same ranking matches an existing entry.
            assertTrue(server.state().praises.contains(server.state().userByMobile(Ui.U1).id + ":" + praised + ":month:learn:" + server.state().month()));
            praises = server.state().praises.size();
        }

        // one praise per colleague and ranking: the server's refusal is shown (the list's taps
        // are debounced by the wall clock for 500 ms)
        Thread.sleep(600);
        Ui.row(rank, R.id.rv_layout, at).findViewById(R.id.praise_ll).performClick();
        waitUntil(() -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.state()) {
            // The refused praise must not add a record.
            assertEquals(praises, server.state().praises.size());
        }

        // recreated by the system, each restored page keeps its ranking
        FragmentActivity again = (FragmentActivity) recreate(main);
        View restored = Ui.fragment(again, RankSubFragment.class, f -> f.getRankType() == 2).requireView();
        JsonObject self = Ui.get(server, Ui.U1, PATHS[2]).getAsJsonObject().getAsJsonObject("self");
        // On the sign ranking, tv_learn_time holds the sign count.
        waitUntil(() -> Ui.text(restored, R.id.tv_learn_time).equals(self.get("sign_count").getAsString()));
    }
}
