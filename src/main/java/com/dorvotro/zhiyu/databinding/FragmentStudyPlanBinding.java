/*
 * Holds a calendar widget, a list, a refresh container and a date text view from one layout, each
 * final and public, received already resolved from the subclass.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentStudyPlanBinding extends SimpleBinding {
    @NonNull
    public final com.applandeo.materialcalendarview.CalendarView calendarView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout studyPlanRefresh;
    @NonNull
    public final android.widget.TextView tvDate;

    /**
     * Views arrive in field-name order, which is not the order of their slots in the subclass, so
     * position here is the only contract.
     */
    protected FragmentStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.applandeo.materialcalendarview.CalendarView calendarView
        , androidx.recyclerview.widget.RecyclerView rvLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout studyPlanRefresh
        , android.widget.TextView tvDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.rvLayout = rvLayout;
        this.studyPlanRefresh = studyPlanRefresh;
        this.tvDate = tvDate;
    }
}
