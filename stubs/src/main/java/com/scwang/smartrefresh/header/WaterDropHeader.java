// Stand-in for SmartRefreshHeader 1.1.x (com.scwang.smartrefresh.header.WaterDropHeader): a plain header, a progress
// wheel on the primary colour.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Shows a plain ProgressBar instead of the library's water-drop animation.
 */
public class WaterDropHeader extends FrameLayout implements RefreshHeader {
    public WaterDropHeader(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() { return this; }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
    }
}
