// Stand-in for the Baijiayun replay player container (com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
// proprietary): holds the PPT or video view under a control bar (back -> event -80007, play/pause, full screen ->
// event -80006) and a retry notice, shown when the network is down or when told the room failed (event -80018).
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.playback.PBRoom;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.player.PlayerStatus;

public class BJYPlaybackContainer extends FrameLayout {
    private final TextView playButton, fullScreenButton, retryView;
    private OnComponentEventListener componentEventListener;
    private Runnable retryCallback;
    private IBJYVideoPlayer player;
    private boolean playing;

    public BJYPlaybackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addButton(bar, "返回", v -> sendComponentEvent(-80007));
        playButton = addButton(bar, "播放", v -> {
            if (player == null) return;
            if (playing) player.pause();
            else player.play();
        });
        fullScreenButton = addButton(bar, "全屏", v -> sendComponentEvent(-80006));
        retryView = new TextView(context);
        retryView.setGravity(Gravity.CENTER);
        retryView.setTextColor(Color.WHITE);
        retryView.setVisibility(GONE);
        retryView.setOnClickListener(v -> {
            retryView.setVisibility(GONE);
            if (retryCallback != null) retryCallback.run();
        });
        addView(retryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private TextView addButton(LinearLayout bar, String text, OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(20, 10, 20, 10);
        button.setOnClickListener(listener);
        bar.addView(button);
        return button;
    }

    private void sendComponentEvent(int eventCode) {
        if (componentEventListener != null) componentEventListener.onReceiveEvent(eventCode, null);
    }

    private void showRetry(String text) {
        retryView.setText(text);
        retryView.setVisibility(VISIBLE);
    }

    public void setComponentEventListener(OnComponentEventListener listener) {
        componentEventListener = listener;
    }

    public void setRetryEnterRoomCallback(Runnable callback) {
        retryCallback = callback;
    }

    public void attachPBRoom(PBRoom room) {
        player = room.getPlayer();
        player.addOnPlayerStatusChangeListener(status -> {
            playing = status == PlayerStatus.STATE_STARTED;
            playButton.setText(playing ? "暂停" : "播放");
        });
    }

    public boolean checkNetState() {
        NetworkInfo info = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected) showRetry("网络不可用，点击重试");
        return connected;
    }

    public void addPPTView(View view, ViewGroup.LayoutParams params) {
        addView(view, 0, params);
    }

    /** -80018: entering the room failed; -80006: the screen went to (true) or left (false) full screen. */
    public void sendCustomEvent(int eventCode, Bundle bundle) {
        if (eventCode == -80018) showRetry("进入房间失败，点击重试");
        else if (eventCode == -80006) fullScreenButton.setText(bundle.getBoolean(BundlePool.KEY_BOOL) ? "退出全屏" : "全屏");
    }

    public void onDestroy() {
        componentEventListener = null;
        retryCallback = null;
        player = null;
    }

    public interface OnComponentEventListener {
        void onReceiveEvent(int eventCode, Bundle bundle);
    }
}
