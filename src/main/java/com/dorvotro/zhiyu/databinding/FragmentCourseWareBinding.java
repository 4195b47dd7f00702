/*
 * Keeps a course ware screen's PDFViewPager and its layoutEmpty TextView as final fields, set once
 * in the constructor.
 */
package com.dorvotro.zhiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentCourseWareBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView layoutEmpty;
    @NonNull
    public final es.voghdev.pdfviewpager.library.PDFViewPager pdfViewPager;

    /**
     * layoutEmpty comes first here, alphabetically, while its layout slot is 2.
     */
    protected FragmentCourseWareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView layoutEmpty
        , es.voghdev.pdfviewpager.library.PDFViewPager pdfViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.pdfViewPager = pdfViewPager;
    }
}
