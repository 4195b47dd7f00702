// Stand-in for the Baijiayun chat picture viewer (proprietary): shows the picture through Glide; a tap closes it, a
// long press offers to save it.
package com.baijiayun.videoplayer.ui.playback.chat.preview;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

public class ChatPictureViewFragment extends DialogFragment {
    private IChatMessageCallback callback;

    public static ChatPictureViewFragment newInstance(String path) {
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    public void setChatMsgCallback(IChatMessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(getContext());
        Glide.with(this).load(requireArguments().getString("path")).into(image);
        image.setOnClickListener(v -> dismissAllowingStateLoss());
        image.setOnLongClickListener(v -> {
            if (callback != null && image.getDrawable() instanceof BitmapDrawable)
                callback.showSaveImageDialog(((BitmapDrawable) image.getDrawable()).getBitmap());
            return true;
        });
        return image;
    }
}
