// Stand-in for XPopup 2.1.x (com.lxj.xpopup.util.XPopupUtils): screen metrics.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
