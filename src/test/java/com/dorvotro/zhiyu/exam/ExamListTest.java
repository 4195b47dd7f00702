/*
 * Checks exam rows in two places. One is the course detail's homework tab, fed by an answer and a
 * practice round stored beforehand. The other is the list reached from the live card's popup after
 * exam 10 was handed in, checked again after the activity is recreated.
 */
package com.dorvotro.zhiyu.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.ui.study.activity.CourseExamActivity;
import com.dorvotro.zhiyu.ui.study.adapter.ExamAdapter;

import org.junit.Test;

/** J23: a course's exams and a live's class homework are listed with the user's state. */
public class ExamListTest extends ExamSteps {

    @Test
    public void courseTabListsItsExamsWithTheUsersState() throws Exception {
        answered(7, 701, "7011");
        // Drawing one round is what makes the practice row show a count of 1.
        asUser("/api/course/examTestList?exam_id=8"); // one practice round drawn before
        Activity detail = courseExams();
        assertShows(detail, "测试", "第一章测验", "进行中");
        assertShows(detail, "练习", "规程练习", "练习次数：1次");
    }

    @Test
    public void liveHomeworkOpensFromTheSignPopupWithItsScore() throws Exception {
        answered(10, 1001, "10011");
        handedIn(10);
        Activity main = startLoggedIn(ME);
        View live = main.findViewById(R.id.ll_live);
        waitUntil(live::isShown);
        tap(live);
        View decor = main.getWindow().getDecorView();
        waitUntil(() -> decor.findViewById(R.id.sign_homework) != null);
        TextView homework = decor.findViewById(R.id.sign_homework);
        assertEquals("课堂作业：1", homework.getText().toString());
        tap(homework);
        Activity list = follow();
        assertTrue(list instanceof CourseExamActivity);
        // Waits for data in the list whose adapter is ExamAdapter, then settles so the rows are
        // laid out before their texts are read.
        waitUntil(() -> !items(listOf(list.getWindow().getDecorView(), ExamAdapter.class)).isEmpty());
        settle();
        assertShows(list, "测试", "直播课堂作业", "得分：100/100分", "已完成");

        // recreated by the system, the restored list shows the homework again
        Activity again = recreate(list);
        waitUntil(() -> !items(listOf(again.getWindow().getDecorView(), ExamAdapter.class)).isEmpty());
        settle();
        assertShows(again, "测试", "直播课堂作业", "得分：100/100分", "已完成");
    }
}
