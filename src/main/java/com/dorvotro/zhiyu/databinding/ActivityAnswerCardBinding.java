/*
 * Holds non-null references to the answer-card layout's views: a title bar, three labels, a
 * RecyclerView and two text buttons. The abstract class only stores what its constructor receives.
 * ActivityAnswerCardBindingImpl finds the views and passes them in, and because the fields are
 * final they cannot change afterwards.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityAnswerCardBinding extends SimpleBinding {
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvTrueCount;
    @NonNull
    public final android.widget.TextView tvFalseCount;
    @NonNull
    public final android.widget.TextView tvProcess;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;
    @NonNull
    public final android.widget.TextView btnContinue;
    @NonNull
    public final android.widget.TextView btnSubmit;

    /**
     * Arguments follow the Impl's binding slots 1 to 7. Swapping two of the same type still
     * compiles but wires the wrong view.
     */
    protected ActivityAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar
        , android.widget.TextView tvTrueCount
        , android.widget.TextView tvFalseCount
        , android.widget.TextView tvProcess
        , androidx.recyclerview.widget.RecyclerView rvLayout
        , android.widget.TextView btnContinue
        , android.widget.TextView btnSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTrueCount = tvTrueCount;
        this.tvFalseCount = tvFalseCount;
        this.tvProcess = tvProcess;
        this.rvLayout = rvLayout;
        this.btnContinue = btnContinue;
        this.btnSubmit = btnSubmit;
    }
}
