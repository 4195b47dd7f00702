/*
 * Bottom popup that asks the user to take a face photo. The capture button only reports onCapture
 * and leaves the popup open, while the close button dismisses it and finishes the current
 * activity. With autoCapture set, onCreate instead hides close, starts a 300-second countdown on
 * the capture button and loops a bundled sound. When the countdown ends the popup dismisses and
 * reports onTimeout, and dismiss() stops the countdown and the sound.
 */
package com.dorvotro.zhiyu.app.widget.popup;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorvotro.zhiyu.databinding.PopupSnapBinding;
import com.renroro.baselib.util.ActivityNavigator;
import com.renroro.baselib.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class SnapPopup extends BottomPopupView {
    private PopupSnapBinding binding;
    private MediaPlayer      mediaPlayer;
    /**
     * Set only through the constructor; it decides both what onCreate starts and what dismiss()
     * tears down.
     */
    private boolean          autoCapture = false;
    private Context          context;
    private SnapListener     listener;
    /**
     * Assigned in onSubscribe so that cancelCountdown can stop the timer from dismiss();
     * cancelCountdown sets it back to null.
     */
    private Disposable countdownDisposable;

    public interface SnapListener {
        void onCapture();

        void onTimeout();
    }

    public SnapPopup(@NonNull Context context, SnapListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public SnapPopup(@NonNull Context context, boolean autoCapture, SnapListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.autoCapture = autoCapture;
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493281;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    /**
     * Checks for null and isDisposed, so calling it twice or before any countdown has started does
     * nothing.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
            LogUtils.log("====Rx定时器取消======");
        }
    }

    /**
     * interval emits 0, 1, 2, and so on each second, starting at once. take(301) keeps 0 to 300
     * and the map turns them into 300 down to 0, so the label counts from 300S to 0S and
     * onComplete fires about 300 seconds after subscribing.
     */
    private void startCountdown() {
        io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
           .take(301L) // 设置总数
           .map(new io.reactivex.rxjava3.functions.Function<Long, Long>() {
               @Override
               public Long apply(Long increaseTime) throws Exception {
                   return 300L - increaseTime;
               }
           })
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new Observer<Long>() {
               @Override
               public void onSubscribe(Disposable disposable) {
                   countdownDisposable = disposable;
               }

               @Override
               public void onNext(Long time) {
                   binding.snapCapture.setText(String.format("进行人脸拍照(%sS)", time));
               }

               @Override
               public void onError(Throwable e) {
                   cancelCountdown();
               }

               @Override
               public void onComplete() {
                   // The dismiss() override calls cancelCountdown again in autoCapture mode. The field
                   // is already null by then, so the second call does nothing.
                   cancelCountdown();
                   dismiss();
                   if (listener != null) listener.onTimeout();
               }
           });
    }

    /**
     * super.dismiss() runs first. The teardown applies only in autoCapture mode, because only that
     * mode creates the timer and the MediaPlayer.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        LogUtils.log("弹窗消失了");
        if (autoCapture) {
            cancelCountdown();
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.release();
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.snapClose.setOnClickListener(view -> {
            dismiss();
            ActivityNavigator.currentActivity()
                             .finish();
        });
        binding.snapCapture.setOnClickListener(view -> {
            if (listener != null) listener.onCapture();
        });

        if (autoCapture) {
            binding.snapClose.setVisibility(View.GONE);
            startCountdown();
            try {
                // 获取本地的声音文件
                mediaPlayer = new MediaPlayer();
                AssetFileDescriptor mediaFile = context.getApplicationContext()
                                                       .getAssets()
                                                       .openFd("snap.mp3");
                mediaPlayer.setDataSource(mediaFile.getFileDescriptor(), mediaFile.getStartOffset(), mediaFile.getLength());
                mediaFile.close();
                mediaPlayer.prepareAsync();
                mediaPlayer.setLooping(true); // 播放循环
                // 当 MediaPlayer 对象装载声音文件结束后的回调函数
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });


            } catch (IOException e) {
                // An IOException from opening or setting the asset only prints a trace. The
                // countdown has already started and keeps running, so the popup still times out,
                // just without sound.
                e.printStackTrace();
            }
        }
    }

    public void setData(Object data) {

    }
}
