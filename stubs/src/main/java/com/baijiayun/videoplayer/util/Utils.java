// Stand-in for the Baijiayun player UI utilities (com.baijiayun.videoplayer.util.Utils; proprietary).
package com.baijiayun.videoplayer.util;

import android.content.Context;

public class Utils {
    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
