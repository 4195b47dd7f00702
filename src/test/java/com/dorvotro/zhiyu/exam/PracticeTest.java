/*
 * Runs the practice drill of exam 8, where the device marks each answer at once from the answer
 * list it received, and the server stores no answers but counts the round. The right option's
 * place is read from the drawn questions rather than assumed. The second test makes the server
 * draw one question and puts the setting back to 2 in finally, because the other tests rely on
 * two.
 */
package com.dorvotro.zhiyu.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.bean.Answer;
import com.dorvotro.zhiyu.bean.ExamAnswerBean;
import com.dorvotro.zhiyu.ui.study.activity.ExamActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J28: the practice drill (exam 8, two questions drawn from its bank) marks answers on the device. */
public class PracticeTest extends ExamSteps {

    /**
     * Place of the first option flagged as the answer, or -1 if none is.
     */
    private static int right(ExamAnswerBean question) {
        return indexOf(question.getAnswer_list(), (Answer a) -> a.is_answer() == 1);
    }

    @Test
    public void drillMarksEachAnswerOnTheDeviceAndReportsNone() throws Exception {
        Activity intro = openExam(courseExams(), "规程练习");
        assertEquals("开始测验", text(intro, R.id.btn_start));
        // Two questions and 20 points, with one or more spaces between the two parts.
        assertTrue(text(intro, R.id.tv_info).matches("考试题目：2题 +考试总分：20分"));
        Activity drill = start(intro);
        assertTrue(drill instanceof ExamActivity);
        RecyclerView strip = drill.findViewById(R.id.rv_question);
        waitUntil(() -> items(strip).size() == 2);
        List<ExamAnswerBean> drawn = items(strip);
        AdapterViewFlipper pages = drill.findViewById(R.id.question_flipper);
        tap(drill.findViewById(R.id.btn_submit));
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        choose(pages.getCurrentView(), right(drawn.get(0)));
        tap(drill.findViewById(R.id.btn_submit));
        // A right answer raises the right count to 1 at once, and the server still holds no
        // answer, as the end of the test checks.
        assertEquals("1", text(drill, R.id.tv_true_count));
        settle();
        assertEquals(View.VISIBLE, pages.getCurrentView().findViewById(R.id.ll_answer).getVisibility());  // the page shows it too
        tap(drill.findViewById(R.id.btn_next));
        assertEquals("2/2", text(drill, R.id.tv_process));
        // With two options the wrong place is the other one: right 0 gives 1, right 1 gives 0.
        // "AB".charAt then names both letters in the check below.
        int wrong = 1 - right(drawn.get(1)); // each question has two options
        choose(pages.getCurrentView(), wrong);
        tap(drill.findViewById(R.id.btn_submit));
        settle();
        assertEquals("1", text(drill, R.id.tv_false_count));
        assertEquals(View.VISIBLE, drill.findViewById(R.id.btn_finish).getVisibility());
        assertTrue(texts(drill).contains("【答案】你的答案：" + "AB".charAt(wrong) + ",正确答案：" + "AB".charAt(1 - wrong)));
        // the page the user picks on and the strip with the answer and analysis lie one above the other
        Rect page = new Rect(), answer = new Rect();
        assertTrue(pages.getGlobalVisibleRect(page) && strip.getGlobalVisibleRect(answer));
        assertTrue(page + " " + answer, !Rect.intersects(page, answer));
        // The drill leaves the server's answers empty and counts the round: test_count=1 and
        // is_over=0.
        assertEquals("is_over=0 fraction=0 test_count=1 answers={} right={}", onServer(8));
    }

    @Test
    public void aOneQuestionDrillEndsWithItsAnswer() throws Exception {
        synchronized (server.state()) {
            // pick is how many questions the server draws for exam 8.
            server.state().exam(8).pick = 1;
        }
        try {
            Activity drill = start(openExam(courseExams(), "规程练习"));
            RecyclerView strip = drill.findViewById(R.id.rv_question);
            waitUntil(() -> items(strip).size() == 1);
            List<ExamAnswerBean> drawn = items(strip);
            choose(((AdapterViewFlipper) drill.findViewById(R.id.question_flipper)).getCurrentView(), right(drawn.get(0)));
            tap(drill.findViewById(R.id.btn_submit));
            settle();
            assertEquals(View.VISIBLE, drill.findViewById(R.id.btn_finish).getVisibility());
            // With one question the first page is also the last, so finish shows and next is
            // hidden.
            assertEquals(View.GONE, drill.findViewById(R.id.btn_next).getVisibility());
        } finally {
            synchronized (server.state()) {
                server.state().exam(8).pick = 2;
            }
        }
    }
}
