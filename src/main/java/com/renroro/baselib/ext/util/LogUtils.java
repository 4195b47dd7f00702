package com.renroro.baselib.ext.util;

public final class LogUtils {

    private static boolean enabled;

    public static final void logError(String m, String t) {
        printLog(LEVEL.E, t, m);
    }

    public static final void logDebug(String m, String t) {
        printLog(LEVEL.D, t, m);
    }

    private static final void printLog(LEVEL level, String t, final String m) {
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
    public static void logDebug$default(String str, String str2, int i, Object obj) {
        // Bit 0 of i marks the tag as omitted, so the default replaces str2; obj is ignored. For
        // example, i = 1 logs with tag "zhiyu".
        if ((i & 1) != 0) {
            str2 = "zhiyu";
        }
        logDebug(str, str2);
    }

}
