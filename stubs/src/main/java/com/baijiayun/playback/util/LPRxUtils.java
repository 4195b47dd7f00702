// Stand-in for the Baijiayun Rx helper (com.baijiayun.playback.util.LPRxUtils; proprietary) -> RxJava 2.
package com.baijiayun.playback.util;

import io.reactivex.disposables.Disposable;

public class LPRxUtils {
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
