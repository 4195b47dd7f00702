/*
 * Holds seven views of one layout: six text views and a wave loading widget, all final public
 * fields received from the subclass. No lookup or validation happens here; the subclass decides
 * which found view goes into which field.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PopupLearnTimeBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView learnTimeClose;
    @NonNull
    public final android.widget.TextView learnTimeDuration;
    @NonNull
    public final android.widget.TextView learnTimeName;
    @NonNull
    public final android.widget.TextView learnTimePassStatus;
    @NonNull
    public final com.dorvotro.zhiyu.app.widget.WaveLoadingView learnTimeProgress;
    @NonNull
    public final android.widget.TextView learnTimeReportStatus;
    @NonNull
    public final android.widget.TextView learnTimeStartStatus;

    /**
     * Six parameters share the TextView type, so the call must follow this field-name order
     * exactly; a swap compiles and shows text in the wrong view.
     */
    protected PopupLearnTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView learnTimeClose
        , android.widget.TextView learnTimeDuration
        , android.widget.TextView learnTimeName
        , android.widget.TextView learnTimePassStatus
        , com.dorvotro.zhiyu.app.widget.WaveLoadingView learnTimeProgress
        , android.widget.TextView learnTimeReportStatus
        , android.widget.TextView learnTimeStartStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.learnTimeClose = learnTimeClose;
        this.learnTimeDuration = learnTimeDuration;
        this.learnTimeName = learnTimeName;
        this.learnTimePassStatus = learnTimePassStatus;
        this.learnTimeProgress = learnTimeProgress;
        this.learnTimeReportStatus = learnTimeReportStatus;
        this.learnTimeStartStatus = learnTimeStartStatus;
    }
}
