/*
 * Checks the study-plan calendar against plans kept relative to the stub server's today: the day
 * cells with plans show an icon, and tapping a day replaces the plan list with that day's plans
 * and courses and sets the date heading. A day without plans shows the empty text. A second test
 * adds five plans to the server, checks that the list loads them page by page until the footer
 * reports no more data, and removes them in finally. The helpers find the month's grid by walking
 * the view tree, then map a date to its cell by the Date items of the grid's adapter.
 */
package com.dorvotro.zhiyu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import stubserver.State;

/** J34 the study-plan calendar marks the days with plans, and a tapped day lists its plans' courses. */
public class CourseStudyPlanTest extends AppTestBase {

    /** The month grid of the calendar page showing this month. */
    private static GridView monthGrid(View root, LocalDate month) {
        // A calendar page's grid also holds days of the neighbouring months at its edges, so item
        // 15, which always lies inside the page's own month, decides which month the page shows;
        // grids with 15 items or fewer are never taken.
        if (root instanceof GridView && ((GridView) root).getCount() > 15) {
            LocalDate mid = ((Date) ((GridView) root).getItemAtPosition(15)).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            if (mid.getMonth() == month.getMonth() && mid.getYear() == month.getYear()) return (GridView) root;
        }
        // The search is depth-first over all children and returns the first matching grid, or null
        // when no page of that month is laid out.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                GridView found = monthGrid(((ViewGroup) root).getChildAt(i), month);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the adapter position whose Date falls on the day in the system zone, and fails the
     * test when the page has no cell for it.
     */
    private static int cell(GridView grid, LocalDate day) {
        for (int i = 0; i < grid.getCount(); i++) {
            if (((Date) grid.getItemAtPosition(i)).toInstant().atZone(ZoneId.systemDefault()).toLocalDate().equals(day)) return i;
        }
        throw new AssertionError("no cell for " + day);
    }

    private static boolean marked(GridView grid, LocalDate day) {
        // Uses the cell's position as a child index, so it relies on the grid having laid out its
        // cells from position 0; a day is marked when its dayIcon has a drawable.
        return ((ImageView) grid.getChildAt(cell(grid, day)).findViewById(com.applandeo.materialcalendarview.R.id.dayIcon)).getDrawable() != null;
    }

    @Test
    public void calendarMarksPlanDaysAndADayListsItsCourses() throws Exception {
        LocalDate today;
        synchronized (server.state()) {
            // Plan dates are taken from the server's today, so the test reads it there instead of
            // from the device clock.
            today = server.state().today();
        }
        Activity main = startLoggedIn("13800000001");
        CourseUi.text(main.findViewById(R.id.magic_indicator), "学习计划").performClick();
        View calendar = main.findViewById(R.id.calendar_view);
        // Today being marked shows that the plans have arrived and the calendar has been drawn.
        waitUntil(() -> monthGrid(calendar, today) != null && marked(monthGrid(calendar, today), today));
        GridView grid = monthGrid(calendar, today);
        // plan 1 runs from 5 days ago to 10 days on; no plan 8 days ago or 12 days on
        LocalDate free = today.minusDays(8).getMonth() == today.getMonth() ? today.minusDays(8) : today.plusDays(12);
        // free falls back to 12 days on when 8 days ago lies in the previous month, so that its
        // cell is on this page: on the 5th, the 17th is used.
        assertFalse(marked(grid, free));
        View list = main.findViewById(R.id.rv_layout);
        // Before any tap the list shows a row titled "回放补学任务"; its going away later shows that the
        // tapped day's list has replaced it.
        waitUntil(() -> CourseUi.shows(list, "回放补学任务"));

        // Same fallback as for free: on the 2nd, 3 days ago lies in the previous month, so the 8th
        // is used; both lie inside plan 1's run.
        LocalDate day = today.minusDays(3).getMonth() == today.getMonth() ? today.minusDays(3) : today.plusDays(6);
        assertTrue(marked(grid, day));
        // The position is passed both as the position and as the item id.
        grid.performItemClick(grid.getChildAt(cell(grid, day)), cell(grid, day), cell(grid, day));
        waitUntil(() -> !CourseUi.shows(list, "回放补学任务"));
        assertTrue(CourseUi.shows(list, "七月安全培训计划"));
        assertTrue(CourseUi.shows(list, "电力安全工作规程"));
        assertTrue(CourseUi.shows(list, "消防器材的使用"));
        // Month and day are zero-padded, so month 3 and day 8 give "03月08日".
        assertEquals(String.format("%d年%02d月%02d日课程计划", day.getYear(), day.getMonthValue(), day.getDayOfMonth()),
                ((TextView) main.findViewById(R.id.tv_date)).getText().toString());

        grid.performItemClick(grid.getChildAt(cell(grid, free)), cell(grid, free), cell(grid, free));
        waitUntil(() -> CourseUi.shows(list, "暂无学习计划"));
    }

    @Test
    public void pullingUpLoadsTheDaysNextPlans() throws Exception {
        List<State.Plan> added = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Gson reads the lenient JSON with unquoted keys and single quotes; every added plan
            // has group_id 10, start -1, end 1 and course 103.
            added.add(new Gson().fromJson("{id:" + (90 + i) + ",type:0,group_id:10,start:-1,end:1,title:'测试计划" + i + "',items:[103]}", State.Plan.class));
        }
        synchronized (server.state()) {
            server.state().plans.addAll(added);
        }
        try {
            Activity main = startLoggedIn("13800000001");
            CourseUi.text(main.findViewById(R.id.magic_indicator), "学习计划").performClick();
            RecyclerView list = main.findViewById(R.id.rv_layout);
            SmartRefreshLayout refresh = main.findViewById(R.id.study_plan_refresh);
            waitUntil(() -> CourseUi.shows(list, "七月安全培训计划"));
            // The first page holds five plans.
            assertEquals(5, list.getAdapter().getItemCount());
            CourseUi.pull(refresh, -2000);
            // One load-more brings the list to eight.
            waitUntil(() -> list.getAdapter().getItemCount() == 8);
            CourseUi.pull(refresh, -2000);
            waitUntil(() -> CourseUi.noMoreData(refresh));
            assertEquals(8, list.getAdapter().getItemCount());
        } finally {
            synchronized (server.state()) {
                server.state().plans.removeAll(added);
            }
        }
    }
}
