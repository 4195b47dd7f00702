package com.renroro.baselib.ext.util;

public final class LogUtils {

    private static boolean enabled;

    public static final void logError(String message, String tag) {
        printLog(LEVEL.E, tag, message);
    }

    public static final void logDebug(String message, String tag) {
        printLog(LEVEL.D, tag, message);
    }

    private static final void printLog(LEVEL level, String tag, final String message) {
        if (!enabled) {
            return;
        }
        switch (level) {
            case D:
                break;
            case E:
                break;
            default:
        }
    }

    // 参数默认值
    public static void logDebug$default(String message, String tag, int mask, Object marker) {
        // Bit 0 of mask marks the tag as omitted, so the default replaces tag; marker is ignored.
        // For example, mask = 1 logs with tag "zhiyu".
        if ((mask & 1) != 0) {
            tag = "zhiyu";
        }
        logDebug(message, tag);
    }

}
