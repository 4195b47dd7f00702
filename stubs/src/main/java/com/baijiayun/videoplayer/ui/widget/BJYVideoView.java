// Stand-in for the Baijiayun video view (com.baijiayun.videoplayer.ui.widget.BJYVideoView; proprietary): a black
// frame that shows the player's playing time, and an audio cover when the replay has no picture.
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.videoplayer.IBJYVideoPlayer;

import java.util.Locale;

public class BJYVideoView extends FrameLayout {
    private final TextView timeView, audioCover;

    public BJYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        timeView = addText("00:00/00:00", Gravity.BOTTOM | Gravity.END);
        audioCover = addText("音频播放中", Gravity.CENTER);
        audioCover.setVisibility(GONE);
    }

    private TextView addText(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void initPlayer(IBJYVideoPlayer player, boolean isOffline) {
        player.addOnPlayingTimeChangeListener((time, total) ->
                timeView.setText(String.format(Locale.ROOT, "%02d:%02d/%02d:%02d", time / 60, time % 60, total / 60, total % 60)));
    }

    public void updateAudioCoverStatus(boolean show) {
        audioCover.setVisibility(show ? VISIBLE : GONE);
    }
}
