// Stand-in for the Baijiayun animated-PPT error dialog (proprietary): an AlertDialog with the description, the
// suggestion and two buttons.
package com.baijiayun.videoplayer.ui.playback.ppt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class PPTErrorDialogPlayBack extends AlertDialog {
    private PPTErrorDialogPlayBack(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String description, suggestion, negativeText, positiveText;
        private DialogInterface.OnClickListener negative, positive;

        public Builder(Context context, int recordType) {
            this.context = context;
        }

        public Builder setDescriptionText(String text) {
            description = text;
            return this;
        }

        public Builder setSuggestionText(String text) {
            suggestion = text;
            return this;
        }

        public Builder setNegative(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        public Builder setPositive(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positive = listener;
            return this;
        }

        public PPTErrorDialogPlayBack create() {
            PPTErrorDialogPlayBack dialog = new PPTErrorDialogPlayBack(context);
            dialog.setMessage(description + "\n" + suggestion);
            dialog.setButton(BUTTON_NEGATIVE, negativeText, negative);
            dialog.setButton(BUTTON_POSITIVE, positiveText, positive);
            return dialog;
        }
    }
}
