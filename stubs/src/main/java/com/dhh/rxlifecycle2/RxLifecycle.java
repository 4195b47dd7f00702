// Stand-in for RxLifecycle 1.x (com.dhh.rxlifecycle2.RxLifecycle) on androidx Lifecycle: bindToLifecycle() ends an RxJava 2
// stream when its owner reaches ON_DESTROY.
package com.dhh.rxlifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxLifecycle {
    private final Lifecycle lifecycle;

    private RxLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public static RxLifecycle with(LifecycleOwner owner) {
        return new RxLifecycle(owner.getLifecycle());
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event);
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer)));
        });
        return upstream -> upstream.takeUntil(destroyed);
    }
}
