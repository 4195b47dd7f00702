// Stand-in for EasyFloat 1.3.x (com.lzf.easyfloat.EasyFloat), activity floats only: the float layout is added over the
// activity's content view at the given gravity and offsets; show/hide toggle its visibility, getFloatView returns it.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.interfaces.OnInvokeView;

public final class EasyFloat {
    private static final String TAG = "EasyFloat";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void show(Activity activity) {
        View view = getFloatView(activity);
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hide(Activity activity) {
        View view = getFloatView(activity);
        if (view != null) view.setVisibility(View.GONE);
    }

    public static View getFloatView(Activity activity) {
        return activity == null ? null : activity.findViewById(android.R.id.content).findViewWithTag(TAG);
    }

    public static final class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private int gravity;
        private int offsetX;
        private int offsetY;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        /**
         * The float added here is fixed in place and can't be dragged, unlike EasyFloat's floats,
         * which are draggable by default. A second show() while one exists does nothing.
         */
        public void show() {
            if (getFloatView(activity) != null) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            view.setTag(TAG);
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            if (invokeView != null) invokeView.invoke(view);
        }
    }
}
