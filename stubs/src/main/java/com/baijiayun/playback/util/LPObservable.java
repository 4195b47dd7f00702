// Stand-in for the Baijiayun Rx helper (com.baijiayun.playback.util.LPObservable; proprietary) -> RxJava 2.
package com.baijiayun.playback.util;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class LPObservable {
    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) {
        return Observable.create(source);
    }
}
