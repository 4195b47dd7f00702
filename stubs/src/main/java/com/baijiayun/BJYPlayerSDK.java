// Stand-in for the Baijiayun player SDK entry point (com.baijiayun.BJYPlayerSDK; proprietary, not obtainable):
// SDK set-up and the factory of replay rooms.
package com.baijiayun;

import android.app.Application;
import android.content.Context;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.playback.PBRoom;

public class BJYPlayerSDK {

    public static PBRoom newPlayBackRoom(Context context, DownloadModel videoModel, DownloadModel signalModel) {
        return new PBRoom(0, null, videoModel, true);
    }

    public static PBRoom newPlayBackRoom(Context context, long roomId, long sessionId, int version, String token) {
        return new PBRoom(roomId, token, null, false);
    }

    /** The stand-in keeps no SDK-wide state: no licence, no encryption, no logging to switch. */
    public static class Builder {
        public Builder(Application application) {
        }

        public Builder setDevelopMode(boolean developMode) {
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            return this;
        }

        public void build() {
        }
    }
}
