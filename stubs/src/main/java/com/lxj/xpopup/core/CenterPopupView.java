// Stand-in for XPopup 2.1.x (com.lxj.xpopup.core.CenterPopupView): impl layout centred over the dimmed window.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }
}
