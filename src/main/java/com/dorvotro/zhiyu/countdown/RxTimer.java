/*
 * Runs a repeating tick counted in seconds on the Android main thread with RxJava and lets callers
 * stop it. startTimer subscribes to Observable.interval and stores its Disposable in a static
 * field, and cancelTimer disposes that handle and clears it.
 */
package com.dorvotro.zhiyu.countdown;

import com.renroro.baselib.util.LogUtils;

import java.util.concurrent.TimeUnit;

public class RxTimer {
    /**
     * Holds only the newest subscription; calling startTimer again replaces it, so call
     * cancelTimer before starting a new timer.
     */
    private static io.reactivex.rxjava3.disposables.Disposable timerDisposable;


    /**
     * 开始计时
     */
    public static void startTimer(long delay, TickListener listener) {
        // delay is both the first wait and the period, and ticks count up from 0; with delay 5 the
        // listener gets 0 at 5 s, 1 at 10 s, and so on.
        io.reactivex.rxjava3.core.Observable.interval(delay, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {

                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull io.reactivex.rxjava3.disposables.Disposable disposable) {
                        timerDisposable = disposable;
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Long tick) {
                        if (listener != null) listener.onTick(tick);
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void cancelTimer() {
        // The guard makes repeated calls, or calls before any start, do nothing and log nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
            LogUtils.log("====Rx定时器取消======");
        }
    }

    public interface TickListener {
        void onTick(long tick);
    }
}
