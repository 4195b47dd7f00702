// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir.core.LoadService): a FrameLayout put in the content's place that shows
// either the content (SuccessCallback) or one callback's view.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    LoadService(View content, LoadSir.Builder builder, Callback.OnReloadListener onReloadListener) {
        this.successView = content;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        for (Callback callback : builder.callbacks) {
            try {
                callbacks.put(callback.getClass(), callback.getClass().newInstance());
            } catch (ReflectiveOperationException e) {
                callbacks.put(callback.getClass(), callback);
            }
        }
        showCallback(builder.defaultCallback);
    }

    public void showSuccess() { showCallback(SuccessCallback.class); }

    public void showCallback(Class<? extends Callback> callback) {
        if (current != null && callbacks.containsKey(current)) callbacks.get(current).detach();
        current = callback;
        for (int i = 0; i < loadLayout.getChildCount(); i++) loadLayout.getChildAt(i).setVisibility(View.GONE);
        if (callback == SuccessCallback.class) {
            successView.setVisibility(View.VISIBLE);
            return;
        }
        Callback cb = callbacks.get(callback);
        View view = views.get(callback);
        if (view == null) {
            view = LayoutInflater.from(loadLayout.getContext()).inflate(cb.layoutId(), loadLayout, false);
            view.setOnClickListener(clicked -> {
                if (!cb.reloadEvent(clicked.getContext(), clicked) && onReloadListener != null) onReloadListener.onReload(clicked);
            });
            views.put(callback, view);
            loadLayout.addView(view);
        }
        view.setVisibility(View.VISIBLE);
        cb.attach(loadLayout.getContext(), view);
    }

    public FrameLayout getLoadLayout() { return loadLayout; }

    public Class<? extends Callback> getCurrentCallback() { return current; }
}
