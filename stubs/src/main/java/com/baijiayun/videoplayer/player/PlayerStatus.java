// Stand-in for the Baijiayun player states (proprietary).
package com.baijiayun.videoplayer.player;

public enum PlayerStatus {
    STATE_STARTED, STATE_PAUSED, STATE_PLAYBACK_COMPLETED
}
