/*
 * Drives the answer card of exam 7 from answers stored beforehand on the stub server. The full
 * hand-in goes card, last question, card again, submit, and then reads the attempt back from the
 * server. The refused hand-in leaves the attempt open, and continue jumps to the unanswered
 * question. Counts are waited for, since the card fills from a server answer.
 */
package com.dorvotro.zhiyu.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.AnswerCardActivity;
import com.dorvotro.zhiyu.ui.study.activity.ExamResultActivity;
import com.dorvotro.zhiyu.ui.study.adapter.AnswerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J26: the answer card counts answered and open questions and hands the exam in. */
public class AnswerCardTest extends ExamSteps {

    @Test
    public void fullHandInClosesTheAttemptAndTheServerScoresIt() throws Exception {
        answered(7, 701, "7011");
        answered(7, 702, "7021,7022"); // two of the three right options: wrong
        Activity card = start(openExam(courseExams(), "第一章测验")); // in progress: to its card
        assertTrue(card instanceof AnswerCardActivity);
        // Two stored answers out of two questions give 2/2 on the counter and no open question.
        waitUntil(() -> text(card, R.id.tv_process).equals("2/2"));
        assertShows(card, "已答：", "2", "未答：", "0");
        tap(card.findViewById(R.id.btn_continue));   // all answered: the last question
        Activity take = follow();
        waitUntil(() -> text(take, R.id.tv_process).equals("2/2"));
        assertTrue(texts(take).contains("【多选题】停电检修的安全技术措施有？"));
        // the reopened question shows the two stored options ticked, and not the one whose id (21)
        // is part of theirs
        RecyclerView options = listOf(question(take, 1), AnswerAdapter.class);
        // Of the four option rows, places 0 and 1 must be ticked and 2 and 3 not, which is what i
        // < 2 expects for each row.
        for (int i = 0; i < 4; i++) {
            assertEquals(i < 2, ((CheckBox) options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_answer)).isChecked());
        }
        tap(take.findViewById(R.id.btn_check));
        Activity again = followStarted();
        waitUntil(() -> text(again, R.id.tv_process).equals("2/2"));
        tap(again.findViewById(R.id.btn_submit));
        assertTrue(followStarted() instanceof ExamResultActivity);
        // The card itself is finishing once the result is started.
        assertTrue(again.isFinishing());
        // 701 was answered with its right option and 702 with two of three, so the server marks 1
        // and 0. One right of two questions gives fraction 50, and is_over=1 marks the attempt
        // handed in.
        assertEquals("is_over=1 fraction=50 test_count=0 answers={701=7011, 702=7021,7022} right={701=1, 702=0}", onServer(7));
    }

    @Test
    public void handInWithAnOpenQuestionIsRefusedAndContinueOpensIt() throws Exception {
        answered(7, 701, "7011");
        Activity card = start(openExam(courseExams(), "第一章测验")); // in progress: to its card
        waitUntil(() -> text(card, R.id.tv_process).equals("1/2"));
        assertShows(card, "已答：", "1", "未答：", "1");
        RecyclerView cells = card.findViewById(R.id.rv_layout);
        assertEquals(R.drawable.shape_wrong_cb_bg, background(cells, 0)); // the card's mark for answered
        assertEquals(R.drawable.shape_cb_grey_bg, background(cells, 1));
        tap(card.findViewById(R.id.btn_submit));
        assertEquals("您有未作答的题目", ShadowToast.getTextOfLatestToast());
        settle();
        // After the refusal the attempt is still open on the server: is_over=2 and fraction 0, as
        // before the tap.
        assertTrue(onServer(7).startsWith("is_over=2 fraction=0"));
        tap(card.findViewById(R.id.btn_continue));
        Activity take = follow();
        waitUntil(() -> text(take, R.id.tv_process).equals("2/2")); // the first open question
        assertTrue(texts(take).contains("【多选题】停电检修的安全技术措施有？"));
    }
}
