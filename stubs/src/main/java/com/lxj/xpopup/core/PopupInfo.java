// Stand-in for XPopup 2.1.x (com.lxj.xpopup.core.PopupInfo): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public int maxWidth;
    public XPopupCallback xPopupCallback;
}
