/*
 * Checks the notice lists against the server's answers for the same user. Both entry points are
 * covered: the study tab's bell screen and the main screen's message tab, each with an unread and
 * a read NoticeFragment told apart by is_read(). Opening a notice must mark it read on the server
 * and move it between the lists. Opening a course notice starts CourseDetailActivity, and opening
 * a praise notice switches the main pager. Server records are fetched by id under the state's
 * lock.
 */
package com.dorvotro.zhiyu.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.CourseDetailActivity;
import com.dorvotro.zhiyu.ui.study.fragment.MessageFragment;
import com.dorvotro.zhiyu.ui.study.fragment.NoticeFragment;
import com.dorvotro.zhiyu.ui.study.fragment.StudyFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/** J35 notices: the unread and read tabs, opening a notice. */
public class NoticeTest extends AppTestBase {

    /**
     * Titles of the server's first page of notices, where read is 0 for unread and 1 for read.
     */
    private static List<String> titles(String mobile, int read) throws Exception {
        return Ui.field(Ui.get(server, mobile, "/api/message/allList?page=1&is_read=" + read).getAsJsonObject().get("list"), "title");
    }

    /** The position in the server's unread list of the first notice that opens a course. */
    private static int courseNotice(JsonArray unread) {
        // Has no upper bound: with no matching entry, get throws once i passes the array's end.
        // Praise entries and entries whose course_type is not 0 are skipped.
        for (int i = 0; ; i++) {
            JsonObject m = unread.get(i).getAsJsonObject();
            if (!m.get("type").getAsString().equals("praise") && m.get("course_type").getAsInt() == 0) return i;
        }
    }

    private static State.Message message(int id) {
        synchronized (server.state()) {
            // Returns the state's own object, so later field reads see the server's updates; get
            // throws if no message has this id.
            return server.state().messages.stream().filter(m -> m.id == id).findFirst().get();
        }
    }

    @Test
    public void bellListsTheServersNoticesAndOpeningOneMarksItReadAndOpensItsCourse() throws Exception {
        FragmentActivity main = (FragmentActivity) startLoggedIn(Ui.U1);
        Ui.fragment(main, StudyFragment.class, f -> true).requireView().findViewById(R.id.rl_notice).performClick();
        FragmentActivity notice = (FragmentActivity) follow();
        View unread = Ui.fragment(notice, NoticeFragment.class, f -> f.is_read() == 0).requireView();
        View read = Ui.fragment(notice, NoticeFragment.class, f -> f.is_read() == 1).requireView();
        List<String> unreadTitles = titles(Ui.U1, 0);
        // The unread rows must match the server's unread titles exactly, in order.
        waitUntil(() -> Ui.column(unread, R.id.rv_layout, R.id.tv_title).equals(unreadTitles));

        JsonArray list = Ui.get(server, Ui.U1, "/api/message/allList?page=1&is_read=0").getAsJsonObject().getAsJsonArray("list");
        int position = courseNotice(list);
        State.Message target = message(list.get(position).getAsJsonObject().get("id").getAsInt());
        // Rows are found by their adapter position, which matches the notice's index in the
        // server's list.
        Ui.row(unread, R.id.rv_layout, position).findViewById(R.id.ll_readMessage).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(target.course_id, opened.getIntExtra("course_id", 0));
        // Waits both for the server's read flag and for the unread list to lose exactly one row.
        waitUntil(() -> message(target.id).is_read == 1 && Ui.column(unread, R.id.rv_layout, R.id.tv_title).size() == unreadTitles.size() - 1);
        ((ViewPager2) notice.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        List<String> readTitles = titles(Ui.U1, 1);
        waitUntil(() -> Ui.column(read, R.id.rv_layout, R.id.tv_title).equals(readTitles) && readTitles.contains(target.title));

        // recreated by the system, the restored read tab still lists the read notices
        View restored = Ui.fragment((FragmentActivity) recreate(notice), NoticeFragment.class, f -> f.is_read() == 1).requireView();
        waitUntil(() -> Ui.column(restored, R.id.rv_layout, R.id.tv_title).equals(readTitles));
    }

    @Test
    public void openingANoticeOnTheMessageTabLowersTheBadgeAndFillsTheReadTab() throws Exception {
        FragmentActivity main = (FragmentActivity) startLoggedIn(Ui.U2);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        int unreadCount = titles(Ui.U2, 0).size();
        // Tab 2's badge shows the unread count as plain text, for example "4".
        waitUntil(() -> tabs.getMsgView(2).getVisibility() == View.VISIBLE && tabs.getMsgView(2).getText().toString().equals("" + unreadCount));
        Ui.tab(main, 2);
        // The parent check picks the message tab's own fragments among any other NoticeFragments
        // under main.
        View unread = Ui.fragment(main, NoticeFragment.class, f -> f.is_read() == 0 && f.getParentFragment() instanceof MessageFragment).requireView();
        View read = Ui.fragment(main, NoticeFragment.class, f -> f.is_read() == 1 && f.getParentFragment() instanceof MessageFragment).requireView();
        waitUntil(() -> Ui.column(unread, R.id.rv_layout, R.id.tv_title).size() == unreadCount);

        int position = courseNotice(Ui.get(server, Ui.U2, "/api/message/allList?page=1&is_read=0").getAsJsonObject().getAsJsonArray("list"));
        String title = Ui.column(unread, R.id.rv_layout, R.id.tv_title).get(position);
        Ui.row(unread, R.id.rv_layout, position).findViewById(R.id.ll_readMessage).performClick();
        // With one unread notice the badge hides; otherwise it shows one less, for example "3"
        // becomes "2".
        waitUntil(() -> Ui.column(read, R.id.rv_layout, R.id.tv_title).contains(title)
                && (unreadCount == 1 ? tabs.getMsgView(2).getVisibility() != View.VISIBLE
                        : tabs.getMsgView(2).getText().toString().equals("" + (unreadCount - 1))));
    }

    @Test
    public void openingAPraiseNoticeShowsTheRankings() throws Exception {
        int praised;
        synchronized (server.state()) {
            praised = server.state().userByMobile(Ui.U3).id;
        }
        // U2 praises U3 on the overall sign ranking, so U3 has a praise notice to open.
        Ui.post(server, Ui.U2, "/api/rank/praise?type=all&rank_type=sign&praise_user_id=" + praised);
        FragmentActivity main = (FragmentActivity) startLoggedIn(Ui.U3);
        Ui.tab(main, 2);
        View unread = Ui.fragment(main, NoticeFragment.class, f -> f.is_read() == 0 && f.getParentFragment() instanceof MessageFragment).requireView();
        JsonArray list = Ui.get(server, Ui.U3, "/api/message/allList?page=1&is_read=0").getAsJsonObject().getAsJsonArray("list");
        waitUntil(() -> Ui.column(unread, R.id.rv_layout, R.id.tv_title).size() == list.size());
        int position = 0;
        while (!list.get(position).getAsJsonObject().get("type").getAsString().equals("praise")) position++;
        View row = Ui.row(unread, R.id.rv_layout, position);
        assertEquals("点赞通知", Ui.text(row, R.id.tv_name));
        assertEquals("去排行榜看看", Ui.text(row, R.id.tv_jump));
        row.findViewById(R.id.ll_readMessage).performClick();
        State.Message praise = message(list.get(position).getAsJsonObject().get("id").getAsInt());
        // Page 1 of the main pager is the rankings tab, which RankTest opens as tab 1.
        waitUntil(() -> ((ViewPager2) main.findViewById(R.id.mainViewpager)).getCurrentItem() == 1 && praise.is_read == 1);
    }
}
