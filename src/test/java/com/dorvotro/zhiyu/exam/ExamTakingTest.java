/*
 * Takes exam 7 question by question and checks, after each next or check, that the server holds
 * the answers given so far. A second test takes the four-question exam and checks the counter each
 * time an answer reloads the list.
 */
package com.dorvotro.zhiyu.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.AnswerCardActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J25: answering question by question stores each answer on the server. */
public class ExamTakingTest extends ExamSteps {

    @Test
    public void eachAnswerIsStoredOnTheServerAsItIsGiven() throws Exception {
        Activity take = start(openExam(courseExams(), "第一章测验"));
        View first = question(take, 0);
        assertEquals(View.GONE, take.findViewById(R.id.btn_pre).getVisibility());
        tap(take.findViewById(R.id.btn_next));
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        choose(first, 1, 0); // single choice: the later tap takes the place of the first
        tap(take.findViewById(R.id.btn_next));
        waitUntil(() -> text(take, R.id.tv_process).equals("2/2"));
        // Only 701 is stored so far, with its right option; is_over=2 keeps the attempt open and
        // fraction stays 0 until hand-in.
        assertEquals("is_over=2 fraction=0 test_count=0 answers={701=7011} right={701=1}", onServer(7));
        assertEquals(View.VISIBLE, take.findViewById(R.id.btn_pre).getVisibility());
        choose(question(take, 1), 0, 1, 2); // multiple choice: every tapped option counts
        tap(take.findViewById(R.id.btn_check));
        assertTrue(followStarted() instanceof AnswerCardActivity);
        // Options 0, 1 and 2 are stored as 7021,7022,7023, the three right options, so 702 is
        // marked right.
        assertEquals("is_over=2 fraction=0 test_count=0 answers={701=7011, 702=7021,7022,7023} right={701=1, 702=1}", onServer(7));
    }

    @Test
    public void theCounterNamesTheQuestionOnScreenWhenAMiddleAnswerReloadsTheList() throws Exception {
        Activity take = start(openExam(courseExams(), "第二章测验"));
        RecyclerView strip = take.findViewById(R.id.rv_question);
        for (int shown = 2; shown <= 3; shown++) {
            // Answers the question at place shown-2, so after next the counter should read
            // shown/4: place 0 gives 2/4, place 1 gives 3/4.
            choose(question(take, shown - 2), 0);
            List<Object> before = items(strip);
            tap(take.findViewById(R.id.btn_next));
            waitUntil(() -> items(strip) != before);   // the list came again from the server
            assertEquals(shown + "/4", text(take, R.id.tv_process));
        }
    }
}
