// Stand-in for the Baijiayun save-picture dialog (proprietary): one choice, which hands the picture to the callback.
package com.baijiayun.videoplayer.ui.playback.chat.preview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ChatSavePicDialogFragment extends DialogFragment {
    private Bitmap bitmap;
    private IChatMessageCallback callback;

    public static ChatSavePicDialogFragment newInstance(Bitmap bitmap) {
        ChatSavePicDialogFragment fragment = new ChatSavePicDialogFragment();
        fragment.bitmap = bitmap;
        return fragment;
    }

    public void setChatMsgCallback(IChatMessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setItems(new String[]{"保存图片"}, (dialog, which) -> callback.saveImage(bitmap))
                .create();
    }
}
