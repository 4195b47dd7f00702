// Stand-in for the Baijiayun replay chat list (proprietary): the stand-in replays record no chat, so it says so.
package com.baijiayun.videoplayer.ui.playback.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baijiayun.playback.PBRoom;

public class PBChatFragment extends Fragment {
    public void setRoom(PBRoom room) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无聊天消息");
        return empty;
    }
}
