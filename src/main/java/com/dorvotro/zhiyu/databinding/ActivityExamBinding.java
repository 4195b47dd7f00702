/*
 * Stores the exam layout's nine views in final non-null fields: progress and right/wrong count
 * labels, a RecyclerView and an AdapterViewFlipper, and four text buttons. Values are assigned
 * only here, by the constructor that ActivityExamBindingImpl calls.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityExamBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView tvProcess;
    @NonNull
    public final android.widget.TextView tvTrueCount;
    @NonNull
    public final android.widget.TextView tvFalseCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuestion;
    /**
     * AdapterViewFlipper shows one adapter child at a time, unlike rvQuestion, which can lay out
     * many.
     */
    @NonNull
    public final android.widget.AdapterViewFlipper questionFlipper;
    @NonNull
    public final android.widget.TextView btnPre;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.TextView btnFinish;

    /**
     * Parameters follow the Impl's slots 1 to 9. Most share the TextView type, so a swap compiles
     * but wires the wrong view.
     */
    protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvProcess
        , android.widget.TextView tvTrueCount
        , android.widget.TextView tvFalseCount
        , androidx.recyclerview.widget.RecyclerView rvQuestion
        , android.widget.AdapterViewFlipper questionFlipper
        , android.widget.TextView btnPre
        , android.widget.TextView btnSubmit
        , android.widget.TextView btnNext
        , android.widget.TextView btnFinish
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProcess = tvProcess;
        this.tvTrueCount = tvTrueCount;
        this.tvFalseCount = tvFalseCount;
        this.rvQuestion = rvQuestion;
        this.questionFlipper = questionFlipper;
        this.btnPre = btnPre;
        this.btnSubmit = btnSubmit;
        this.btnNext = btnNext;
        this.btnFinish = btnFinish;
    }
}
