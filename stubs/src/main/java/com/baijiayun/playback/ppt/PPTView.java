// Stand-in for the Baijiayun replay PPT view (com.baijiayun.playback.ppt.PPTView; proprietary): the stand-in replays
// carry no slides, so it is a blank page and no animated slide ever fails or finishes loading.
package com.baijiayun.playback.ppt;

import android.content.Context;
import android.widget.FrameLayout;

import com.baijiayun.playback.PBRoom;

public class PPTView extends FrameLayout {
    public PPTView(Context context) {
        super(context);
    }

    public void setPPTErrorListener(OnPPTErrorListener listener) {
    }

    public void attachRoom(PBRoom room) {
    }

    public void setAnimPPTEnable(boolean enable) {
    }

    public void sizeChange() {
        requestLayout();
    }

    public void destroy() {
        removeAllViews();
    }

    public interface OnPPTErrorListener {
        void onAnimPPTLoadError(int errorCode, String description);

        void onAnimPPTLoadFinish();
    }
}
