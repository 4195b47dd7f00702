// Stand-in for SuperTextView 2.4.x (com.allen.library.shape.ShapeFrameLayout): a plain FrameLayout (the app sets its background).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context) { super(context); }

    public ShapeFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
