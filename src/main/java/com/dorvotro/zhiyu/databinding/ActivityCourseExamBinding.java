/*
 * Gives the course-exam layout's code one non-null field, its CommonTitleBar. The field is set
 * once by the constructor that ActivityCourseExamBindingImpl calls.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityCourseExamBinding extends SimpleBinding {
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar;

    protected ActivityCourseExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
