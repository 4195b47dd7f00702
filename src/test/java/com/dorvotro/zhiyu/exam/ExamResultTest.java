/*
 * Hands exam 7 in with one right and one wrong answer. It then checks that opening the exam leads
 * straight to its result with the server's score, and that a result cell opens a review of that
 * question.
 */
package com.dorvotro.zhiyu.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.ExamResultActivity;

import org.junit.Test;

/** J27: the result and the review show the score and each answer's rightness from the server. */
public class ExamResultTest extends ExamSteps {

    @Test
    public void resultShowsTheServersScoreAndTheReviewEachAnswer() throws Exception {
        answered(7, 701, "7011");
        answered(7, 702, "7021,7022");
        handedIn(7);
        Activity result = start(openExam(courseExams(), "第一章测验")); // one attempt: only its result
        assertTrue(result instanceof ExamResultActivity);
        // One of two answers right gives 1/2 here and 50 points below.
        waitUntil(() -> text(result, R.id.tv_answer).equals("1/2"));
        assertEquals("50分", text(result, R.id.tv_score));
        RecyclerView cells = result.findViewById(R.id.rv_layout);
        assertEquals(R.drawable.shape_right_cb_bg, background(cells, 0));
        assertEquals(R.drawable.shape_wrong_cb_bg, background(cells, 1));
        tapRow(cells, 1);
        Activity review = follow();
        waitUntil(() -> text(review, R.id.tv_process).equals("2/2"));
        View second = question(review, 1);
        assertEquals("【答案】你的答案：A,B,正确答案：A,B,C", ((TextView) second.findViewById(R.id.tv_answer)).getText().toString());
        // The review offers neither the answer-card link nor the check button.
        assertEquals(View.GONE, review.findViewById(R.id.tv_card).getVisibility());
        assertEquals(View.GONE, review.findViewById(R.id.btn_check).getVisibility());
    }
}
