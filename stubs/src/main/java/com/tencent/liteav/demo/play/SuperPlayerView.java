// Stand-in for Tencent LiteAV SuperPlayer (com.tencent.liteav.demo.play.SuperPlayerView), whose native player cannot run here.
// A plain view that "plays" the model's video id: after onPlayEvent(2013) (prepared) a main-thread timer advances the
// position one second per second and reports onCurrentPlayProgress(position, duration) in seconds until the end
// (DEFAULT_DURATION, as the model carries no duration), then onPlayEvent(2006) and onUpdatePlayState(PLAYSTATE_END).
// onPause stops the clock without changing playState; onResume restarts it while playState is PLAYSTATE_PLAYING; a new
// playWithModel plays, as the SDK's does, whether or not the last video was paused.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {
    public static final long DEFAULT_DURATION = 1800;
    public static final int PLAYSTATE_PLAYING = 1;
    public static final int PLAYSTATE_PAUSE = 2;
    public static final int PLAYSTATE_END = 4;

    public interface OnSuperPlayerStatusCallback {
        void onCurrentPlayProgress(long current, long duration);

        void onPlayEvent(int event);

        void onUpdatePlayState(int state);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private final Runnable tick = this::tick;
    private OnSuperPlayerStatusCallback callback;
    private SuperPlayerModel model;
    private int playMode = 1;
    private int playState = PLAYSTATE_PAUSE;
    private long position;
    private long duration;
    private boolean paused;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayerStatusCallback(OnSuperPlayerStatusCallback callback) {
        this.callback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        handler.removeCallbacks(tick);
        this.model = model;
        paused = false;
        position = 0;
        duration = DEFAULT_DURATION;
        setPlayState(PLAYSTATE_PLAYING);
        show();
        handler.post(() -> {
            if (callback != null) callback.onPlayEvent(2013);
            handler.removeCallbacks(tick);
            if (!paused) handler.postDelayed(tick, 1000);
        });
    }

    private void tick() {
        position = Math.min(position + 1, duration);
        show();
        if (callback != null) callback.onCurrentPlayProgress(position, duration);
        if (paused) return;   // paused from the progress callback
        if (position < duration) {
            handler.postDelayed(tick, 1000);
        } else {
            if (callback != null) callback.onPlayEvent(2006);
            setPlayState(PLAYSTATE_END);
        }
    }

    private void setPlayState(int state) {
        playState = state;
        if (callback != null) callback.onUpdatePlayState(state);
    }

    private void show() {
        label.setText(model == null ? "" : model.videoId.fileId + "  " + position + "/" + duration);
    }

    public void setSeek(long seconds) {
        position = Math.max(0, Math.min(seconds, duration));
        show();
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    /**
     * The SDK switches the view between window, full-screen and floating layouts here; this stub
     * only stores the mode for getPlayMode.
     */
    public void requestPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void onResume() {
        paused = false;
        handler.removeCallbacks(tick);
        if (model != null && playState == PLAYSTATE_PLAYING) handler.postDelayed(tick, 1000);
    }

    public void resetPlayer() {
        handler.removeCallbacks(tick);
        model = null;
        position = 0;
        playState = PLAYSTATE_PAUSE;
        show();
    }

    /**
     * The SDK frees its native player here; this stub only stops the clock and leaves model,
     * position and playState as they were.
     */
    public void release() {
        handler.removeCallbacks(tick);
    }
}
