// Stand-in for the Baijiayun live UI draggable frame (proprietary): a plain FrameLayout.
package com.baijiayun.live.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DragFrameLayout extends FrameLayout {
    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
