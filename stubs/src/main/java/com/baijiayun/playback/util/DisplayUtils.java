// Stand-in for the Baijiayun display utilities (com.baijiayun.playback.util.DisplayUtils; proprietary).
package com.baijiayun.playback.util;

import android.content.Context;

public class DisplayUtils {
    public static int dip2px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
