/*
 * Opens course 101's reviews tab and checks the list (two seeded reviews, newest first), liking a
 * review and adding a starred comment through the review popup. A second test checks that the
 * popup refuses a review without stars or with only blank text and leaves the server's comments
 * untouched. Rows are scrolled to and laid out before they are read, because the RecyclerView
 * binds only the rows in view.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** J22: the course's reviews: list, rate and comment, like. */
public class ReviewTest extends StudyBase {

    private static View row(RecyclerView list, int i) {
        // Scrolling and letting the looper run makes sure the row's view holder exists; without it
        // the lookup returns null.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String comment(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.tv_comment_content)).getText().toString();
    }

    /** The review list (the homework tab has an rv_layout too). */
    private static RecyclerView list(Activity course) {
        // The lookup starts at btn_comment's parent, so it finds the rv_layout next to that
        // button.
        return ((View) course.findViewById(R.id.btn_comment).getParent()).findViewById(R.id.rv_layout);
    }

    private static Activity reviews() throws Exception {
        Activity course = openCourse();
        tap(course, "学员评价");
        // The course has two seeded reviews.
        waitUntil(() -> list(course).getAdapter().getItemCount() == 2);
        return course;
    }

    /** Fills the review popup as a user does: taps the star for this many stars (none for 0), types the text. */
    private static View popup(Activity course, int stars, String text) {
        View decor = course.getWindow().getDecorView();
        // Star n is child n - 1 of the rating bar, so 4 taps the fourth; with 0 nothing is tapped
        // and the bar stays unset.
        if (stars > 0) ((ViewGroup) decor.findViewById(R.id.comment_rating_bar)).getChildAt(stars - 1).performClick();
        ((EditText) decor.findViewById(R.id.comment_input)).setText(text);
        // Returns the submit button unclicked, so each test clicks it when it wants.
        return decor.findViewById(R.id.comment_submit_button);
    }

    @Test
    public void reviewsAreListedLikedAndARatedCommentIsAdded() throws Exception {
        Activity course = reviews();
        RecyclerView list = list(course);
        assertEquals("内容实用。", comment(list, 0));   // newest first
        assertEquals("讲得很清楚。", comment(list, 1));

        row(list, 0).findViewById(R.id.im_dz).performClick();
        waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.state()) {
            // The server records the like under this key.
            assertTrue(server.state().commentLikes.contains("1:2"));
        }
        // The like icon turns into the good_checked resource, checked by the id the shadow
        // recorded.
        waitUntil(() -> shadowOf(((ImageView) row(list, 0).findViewById(R.id.im_dz)).getDrawable()).getCreatedFromResId() == R.drawable.good_checked);

        course.findViewById(R.id.btn_comment).performClick();
        // Running the looper shows the popup before it is filled in.
        shadowOf(Looper.getMainLooper()).idle();
        // The text is padded with spaces; the list row and the stored comment must both be
        // trimmed.
        popup(course, 4, "  讲解细致  ").performClick();
        waitUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("讲解细致", comment(list, 0));
        synchronized (server.state()) {
            // The new comment is the last one in the server's list.
            State.Comment mine = server.state().comments.get(server.state().comments.size() - 1);
            assertEquals(1, mine.user_id);
            assertEquals(4, mine.star);
            assertEquals("讲解细致", mine.comment);
        }
    }

    @Test
    public void aCommentWithoutRatingOrTextIsRefused() throws Exception {
        Activity course = reviews();
        course.findViewById(R.id.btn_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup(course, 0, "不错").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero stars is refused first, even though text is given.
        assertEquals("请评价课程满意度", ShadowToast.getTextOfLatestToast());
        popup(course, 3, "   ").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Text of only spaces counts as empty.
        assertEquals("请输入评价", ShadowToast.getTextOfLatestToast());
        // After the refusals the popup is still open and the server holds only the two seeded
        // comments.
        assertTrue(course.getWindow().getDecorView().findViewById(R.id.comment_submit_button).isShown());
        synchronized (server.state()) {
            assertEquals(2, server.state().comments.size());
        }
    }
}
