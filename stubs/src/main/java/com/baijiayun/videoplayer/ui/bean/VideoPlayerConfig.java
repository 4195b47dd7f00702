// Stand-in for the Baijiayun replay player settings (com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig; proprietary).
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class VideoPlayerConfig implements Serializable {
    public boolean supportBackgroundAudio;
    public boolean supportLooping;
    public String userName;
    public String userId;
    public LPHorseLamp horseLamp;
}
