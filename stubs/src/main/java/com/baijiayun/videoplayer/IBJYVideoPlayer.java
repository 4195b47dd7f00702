// Stand-in for the Baijiayun video player interface (com.baijiayun.videoplayer.IBJYVideoPlayer; proprietary).
package com.baijiayun.videoplayer;

import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;

public interface IBJYVideoPlayer {
    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    /** Stand-in only: the room hands the player its replay, given by its length in seconds. */
    void load(int durationSeconds);

    void play();

    void pause();

    void seek(int seconds);
}
