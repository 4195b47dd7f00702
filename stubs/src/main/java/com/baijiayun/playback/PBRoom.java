// Stand-in for the Baijiayun replay room (com.baijiayun.playback.PBRoom; proprietary). Entering checks the room's inputs
// the way the service would and answers on the main looper: an online room needs a room id > 0 and a non-empty token
// (session id and version are taken as given), an offline room needs its downloaded video. On success the bound player
// gets the replay (DURATION seconds long) and starts playing.
package com.baijiayun.playback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.LPJsonModel;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.mocklive.LPLaunchListener;
import com.baijiayun.videoplayer.IBJYVideoPlayer;

import java.util.List;

import io.reactivex.Observable;

public class PBRoom {
    public static final int ERROR_ROOM_ID = -1, ERROR_TOKEN = -2, ERROR_OFFLINE_FILE = -3;
    /** Length of every stand-in replay, in seconds. */
    public static final int DURATION = 3600;

    private final long roomId;
    private final String token;
    private final DownloadModel videoModel;
    private final boolean offline;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ToolBoxVM toolBoxVM = new ToolBoxVM();
    private IBJYVideoPlayer player;

    public PBRoom(long roomId, String token, DownloadModel videoModel, boolean offline) {
        this.roomId = roomId;
        this.token = token;
        this.videoModel = videoModel;
        this.offline = offline;
    }

    public void bindPlayer(IBJYVideoPlayer player) {
        this.player = player;
    }

    public IBJYVideoPlayer getPlayer() {
        return player;
    }

    public boolean isPlayBackOffline() {
        return offline;
    }

    public void enterRoom(LPLaunchListener listener) {
        handler.post(() -> {
            listener.onLaunchSteps(1, 2);
            LPError error = offline ? (videoModel == null ? new LPError(ERROR_OFFLINE_FILE, "回放文件不存在") : null)
                    : roomId <= 0 ? new LPError(ERROR_ROOM_ID, "房间号无效：" + roomId)
                    : TextUtils.isEmpty(token) ? new LPError(ERROR_TOKEN, "回放token无效") : null;
            if (error != null) {
                listener.onLaunchError(error);
                return;
            }
            listener.onLaunchSteps(2, 2);
            if (player != null) player.load(DURATION);
            listener.onLaunchSuccess(this);
            if (player != null) player.play();
        });
    }

    /** Stand-in replays are PPT-and-video rooms (type 0). */
    public int getRecordType() {
        return 0;
    }

    public PBRoomListener getPBRoomListener() {
        return () -> !offline;
    }

    /** Stand-in replays always carry video, so the audio cover stays off. */
    public Observable<Boolean> getObservableOfVideoStatus() {
        return Observable.just(true);
    }

    public ToolBoxVM getToolBoxVM() {
        return toolBoxVM;
    }

    public void quitRoom() {
        handler.removeCallbacksAndMessages(null);
        player = null;
    }

    public interface PBRoomListener {
        /** Questions and answers need the service, so only online replays offer them. */
        boolean enablePlaybackQuestionAnswer();
    }

    /** The replay's answer sheets, quizzes and question queue; the stand-in replays record none, so nothing arrives. */
    public static class ToolBoxVM {
        public Observable<LPAnswerModel> getObservableOfAnswerStart() {
            return Observable.never();
        }

        public Observable<LPJsonModel> getObservableOfQuizStart() {
            return Observable.never();
        }

        public Observable<List<Object>> getObservableOfQuestionQueue() {
            return Observable.never();
        }
    }
}
