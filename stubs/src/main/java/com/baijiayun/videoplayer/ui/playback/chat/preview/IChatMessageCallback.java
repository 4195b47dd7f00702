// Stand-in for the Baijiayun chat picture callback (proprietary).
package com.baijiayun.videoplayer.ui.playback.chat.preview;

import android.graphics.Bitmap;

public interface IChatMessageCallback {
    void displayImage(String path);

    void showSaveImageDialog(Bitmap bitmap);

    void saveImage(Bitmap bitmap);
}
