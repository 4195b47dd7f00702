// Stand-in for the Baijiayun replay chat drawer (proprietary): a plain DrawerLayout.
package com.baijiayun.videoplayer.ui.playback.viewsupport;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class AutoExitDrawerLayout extends DrawerLayout {
    public AutoExitDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
