// Stand-in for BottomNavigationViewEx 2.0.4 (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) on material's
// BottomNavigationView: the switches map to label visibility / item translation, setTextSize sizes the item labels.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context) { super(context); }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) { super(context, attrs); }

    // material animates labels by scaling between its small and large label; setTextSize gives both one size
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        // The enable argument is ignored in this stub, so the item animation never changes, unlike
        // the library's enableAnimation, which switches it.
        return this;
    }

    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    public BottomNavigationViewEx setTextSize(float sp) {
        setLabelSize(this, sp);
        return this;
    }

    private void setLabelSize(View view, float sp) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(sp);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) setLabelSize(((ViewGroup) view).getChildAt(i), sp);
        }
    }
}
