/*
 * Resolves four views of its layout. Table entries give the refresh container slot 1, the calendar
 * 2, the date text 3 and the list 4; mapBindings fills a five-slot array, and the constructor
 * casts and reorders the slots for the base class.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvotro.zhiyu.R;

public class FragmentStudyPlanBindingImpl extends FragmentStudyPlanBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh container takes slot 1 because it is listed first; the array size 5 below
        // covers these four entries plus the root at slot 0.
        sViewsWithIds.put(R.id.study_plan_refresh, 1);
        sViewsWithIds.put(R.id.calendar_view, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.rv_layout, 4);
    }

    public FragmentStudyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentStudyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go calendar, list, refresh, date, so the indices run 2, 4, 1, 3; any mismatch
        // shows up as a failed cast when the binding is created.
        super(bindingComponent, root, 0
            , (com.applandeo.materialcalendarview.CalendarView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
