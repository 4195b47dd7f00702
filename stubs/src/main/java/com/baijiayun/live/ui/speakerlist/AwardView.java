// Stand-in for the Baijiayun live UI award animation view (proprietary): a plain FrameLayout.
package com.baijiayun.live.ui.speakerlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AwardView extends FrameLayout {
    public AwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
