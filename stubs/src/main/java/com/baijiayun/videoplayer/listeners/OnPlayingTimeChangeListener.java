// Stand-in for the Baijiayun player time listener (proprietary): playing time and total, in seconds.
package com.baijiayun.videoplayer.listeners;

public interface OnPlayingTimeChangeListener {
    void onPlayingTimeChange(int playingTime, int total);
}
