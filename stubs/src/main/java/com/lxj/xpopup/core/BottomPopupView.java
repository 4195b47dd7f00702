// Stand-in for XPopup 2.1.x (com.lxj.xpopup.core.BottomPopupView): impl layout at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * enableDrag is never read in this stub, unlike XPopup's bottom popup, which drags.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override
    protected int getGravity() { return Gravity.BOTTOM; }
}
