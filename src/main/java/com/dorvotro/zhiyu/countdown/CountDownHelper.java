/*
 * Wraps Android's CountDownTimer as one shared 60-second countdown that forwards each tick and the
 * finish to a single listener, tagged with timerId. Callers get the instance, set the listener,
 * then call the inherited start(); setting a listener replaces the previous one.
 */
package com.dorvotro.zhiyu.countdown;

import android.os.CountDownTimer;

public class CountDownHelper extends CountDownTimer {

    private TimeCountDownListener listener;

    /**
     * No code in this class assigns it, so callbacks report its default of 0.
     */
    private int timerId;

    private static CountDownHelper instance;

    private CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public static CountDownHelper getInstance() {
        if (instance == null) {
            synchronized (CountDownHelper.class) {
                if (instance == null) {
                    // 60 000 ms in total, with a tick requested every millisecond.
                    instance = new CountDownHelper(60 * 1000, 1);
                }
            }
        }
        return instance;
    }

    @Override
    public void onFinish() {
        // With no listener set, ticks and the finish are dropped silently.
        if (listener != null) {
            listener.onFinish(timerId);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTimeTick(timerId, millisUntilFinished);
        }
    }

    public void setOnTimeCountDownListener(TimeCountDownListener listener) {
        this.listener = listener;
    }


    public interface TimeCountDownListener {
        /**
         * 每次计时回调
         *
         * @param timerId          id
         * @param millisUntilFinished 剩余时间， 毫秒
         */
        void onTimeTick(int timerId, long millisUntilFinished);

        /**
         * 倒计时完成
         *
         * @param timerId id
         */
        void onFinish(int timerId);
    }
}
