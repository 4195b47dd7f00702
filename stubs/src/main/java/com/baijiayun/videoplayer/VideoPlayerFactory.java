// Stand-in for the Baijiayun video player factory (com.baijiayun.videoplayer.VideoPlayerFactory; proprietary). The
// player renders nothing: while playing it advances one second per second on the main looper, telling its time
// listeners (playingTime, total) after each second and its status listeners on start, pause and completion. Without
// background audio it pauses while the lifecycle is paused and plays on when resumed; it stops on destroy.
package com.baijiayun.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerFactory {

    public static class Builder {
        private boolean backgroundAudio, looping;
        private Lifecycle lifecycle;

        public Builder setSupportBackgroundAudio(boolean support) {
            backgroundAudio = support;
            return this;
        }

        public Builder setSupportLooping(boolean support) {
            looping = support;
            return this;
        }

        /** The stand-in keeps no breakpoints: a replay starts where the caller seeks. */
        public Builder setSupportBreakPointPlay(boolean support) {
            return this;
        }

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setUserInfo(String userName, String userId) {
            return this;
        }

        public Builder setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public IBJYVideoPlayer build() {
            Player player = new Player(backgroundAudio, looping);
            if (lifecycle != null) lifecycle.addObserver(player);
            return player;
        }
    }

    private static class Player implements IBJYVideoPlayer, LifecycleEventObserver, Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<OnPlayingTimeChangeListener> timeListeners = new ArrayList<>();
        private final List<OnPlayerStatusChangeListener> statusListeners = new ArrayList<>();
        private final boolean backgroundAudio, looping;
        private int duration, position;
        private boolean playing, resumeOnForeground;

        Player(boolean backgroundAudio, boolean looping) {
            this.backgroundAudio = backgroundAudio;
            this.looping = looping;
        }

        @Override
        public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
            timeListeners.add(listener);
        }

        @Override
        public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
            statusListeners.add(listener);
        }

        @Override
        public void load(int durationSeconds) {
            duration = durationSeconds;
        }

        @Override
        public void play() {
            if (playing || duration <= 0) return;
            if (position >= duration) position = 0;
            playing = true;
            handler.postDelayed(this, 1000);
            notifyStatus(PlayerStatus.STATE_STARTED);
        }

        @Override
        public void pause() {
            if (!playing) return;
            playing = false;
            handler.removeCallbacks(this);
            notifyStatus(PlayerStatus.STATE_PAUSED);
        }

        @Override
        public void seek(int seconds) {
            position = Math.max(0, Math.min(seconds, duration));
        }

        /** One second of playing. */
        @Override
        public void run() {
            position++;
            for (OnPlayingTimeChangeListener l : new ArrayList<>(timeListeners)) l.onPlayingTimeChange(position, duration);
            if (!playing) return;
            if (position < duration) {
                handler.postDelayed(this, 1000);
            } else if (looping) {
                position = 0;
                handler.postDelayed(this, 1000);
            } else {
                playing = false;
                notifyStatus(PlayerStatus.STATE_PLAYBACK_COMPLETED);
            }
        }

        private void notifyStatus(PlayerStatus status) {
            for (OnPlayerStatusChangeListener l : new ArrayList<>(statusListeners)) l.onStatusChange(status);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_PAUSE && playing && !backgroundAudio) {
                resumeOnForeground = true;
                pause();
            } else if (event == Lifecycle.Event.ON_RESUME && resumeOnForeground) {
                resumeOnForeground = false;
                play();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                playing = false;
                handler.removeCallbacks(this);
                timeListeners.clear();
                statusListeners.clear();
            }
        }
    }
}
