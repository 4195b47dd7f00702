/*
 * Stores the exam-test layout's seven views in final non-null fields: progress and card labels, a
 * question RecyclerView and four text buttons. The constructor is the only writer, so whatever
 * creates this binding must find every view and pass them in order.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityExamTestBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView tvProcess;
    @NonNull
    public final android.widget.TextView tvCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuestion;
    @NonNull
    public final android.widget.TextView btnPre;
    @NonNull
    public final android.widget.TextView btnCheck;
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.TextView btnFinish;

    /**
     * Six of the seven parameters are TextView, so a call that swaps two of them compiles but
     * wires the wrong view.
     */
    protected ActivityExamTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvProcess
        , android.widget.TextView tvCard
        , androidx.recyclerview.widget.RecyclerView rvQuestion
        , android.widget.TextView btnPre
        , android.widget.TextView btnCheck
        , android.widget.TextView btnNext
        , android.widget.TextView btnFinish
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProcess = tvProcess;
        this.tvCard = tvCard;
        this.rvQuestion = rvQuestion;
        this.btnPre = btnPre;
        this.btnCheck = btnCheck;
        this.btnNext = btnNext;
        this.btnFinish = btnFinish;
    }
}
