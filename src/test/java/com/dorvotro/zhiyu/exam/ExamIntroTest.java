/*
 * Opens exam 7 with no attempt on the server. It checks that the intro shows the start button and
 * the one-attempt tip and hides the info line, then that starting it finishes the intro and opens
 * the taking screen at question 1 of 2.
 */
package com.dorvotro.zhiyu.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.ExamTestActivity;

import org.junit.Test;

/**
 * J24: the intro of an exam not yet taken tells the one-attempt rule and starts it. Its other
 * routes are taken in AnswerCardTest (in progress), ExamResultTest (handed in), PracticeTest.
 */
public class ExamIntroTest extends ExamSteps {

    @Test
    public void introOfAFreshExamStartsItAtTheFirstQuestion() throws Exception {
        Activity intro = openExam(courseExams(), "第一章测验");
        assertEquals("开始考试", text(intro, R.id.btn_start));
        assertTrue(text(intro, R.id.tv_tip).contains("本试卷每位学员只能做一次"));
        assertEquals(View.GONE, intro.findViewById(R.id.tv_info).getVisibility());
        Activity take = start(intro);
        assertTrue(take instanceof ExamTestActivity);
        waitUntil(() -> text(take, R.id.tv_process).equals("1/2"));
        assertTrue(texts(take).contains("【单选题】工作票由谁签发？"));
    }
}
