// Stand-in for the Baijiayun draggable fragment container (com.baijiayun.videoplayer.ui.base.DragFragment; proprietary):
// a FrameLayout the finger moves about; configurationChanged puts it back where its layout places it.
package com.baijiayun.videoplayer.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DragFragment extends FrameLayout {
    private float lastX, lastY;

    public DragFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    public void configurationChanged() {
        setTranslationX(0);
        setTranslationY(0);
    }
}
