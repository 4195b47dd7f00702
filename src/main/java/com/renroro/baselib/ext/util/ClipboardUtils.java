/*
 * Fetches the system ClipboardManager for a Context through ContextCompat.getSystemService, which
 * may return null.
 */
package com.renroro.baselib.ext.util;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ClipboardUtils {
    public final static ClipboardManager getClipboardManager(Context context) {
        return ContextCompat.getSystemService(context, ClipboardManager.class);
    }
}
