/*
 * Counts every setValue in version and wraps each observer so that it passes a value on only when
 * the count has risen since observe was called.
 */
package com.renroro.baselib.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData for events: an observer gets only values set after it started observing. Java, so
 * that Kotlin callers keep the {@code value} property.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int start = version;
        super.observe(owner, t -> {
            // For example, if version is 3 at observe time, the replay of the held value when the
            // owner starts is dropped. The next setValue makes it 4 and is delivered.
            if (version > start) observer.onChanged(t);
        });
    }
}
