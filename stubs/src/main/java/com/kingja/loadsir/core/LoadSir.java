// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir.core.LoadSir): global callback set and register(target) wrapping an
// activity's content view or a view in a LoadService.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static LoadSir loadSir;
    private Builder builder;

    private LoadSir(Builder builder) { this.builder = builder; }

    public static LoadSir getDefault() {
        if (loadSir == null) loadSir = new LoadSir(new Builder());
        return loadSir;
    }

    public static Builder beginBuilder() { return new Builder(); }

    public <T> LoadService<T> register(Object target) { return register(target, null); }

    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener) {
        View content = target instanceof Activity
                ? ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0) : (View) target;
        return new LoadService<>(content, builder, onReloadListener);
    }

    public static class Builder {
        final List<Callback> callbacks = new ArrayList<>();
        Class<? extends Callback> defaultCallback = SuccessCallback.class;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() { getDefault().builder = this; }

        public LoadSir build() { return new LoadSir(this); }
    }
}
