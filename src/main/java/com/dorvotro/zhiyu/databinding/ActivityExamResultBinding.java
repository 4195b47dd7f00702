/*
 * Stores the exam-result layout's five views in final non-null fields: a title bar, score and
 * answer labels, a RecyclerView and a back text button. All are set once by the constructor that
 * ActivityExamResultBindingImpl calls.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityExamResultBinding extends SimpleBinding {
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvAnswer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;
    @NonNull
    public final android.widget.TextView btnBack;

    /**
     * Order follows the Impl's slots 1 to 5. tvScore and tvAnswer share a type, so swapping them
     * still compiles.
     */
    protected ActivityExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar toolbar
        , android.widget.TextView tvScore
        , android.widget.TextView tvAnswer
        , androidx.recyclerview.widget.RecyclerView rvLayout
        , android.widget.TextView btnBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvScore = tvScore;
        this.tvAnswer = tvAnswer;
        this.rvLayout = rvLayout;
        this.btnBack = btnBack;
    }
}
