// Stand-in for XPopup 2.1.x (com.lxj.xpopup.core.BasePopupView): a popup is a full-window view added over the
// activity's decor view (dimmed background, impl layout placed by getGravity()), with the lifecycle hooks subclasses override.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private View implView;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() { return 0; }

    protected int getMaxWidth() { return popupInfo.maxWidth; }

    protected int getGravity() { return Gravity.CENTER; }

    public View getPopupImplView() { return implView; }

    protected void onCreate() {}

    protected void onDismiss() {}

    /**
     * Shows at once, without any animation, so onShow runs before show() returns; in XPopup the
     * popup animates in and onShow comes after that.
     */
    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = (LayoutParams) implView.getLayoutParams();
            lp.gravity = getGravity();
            if (getMaxWidth() > 0) lp.width = getMaxWidth();
            implView.setClickable(true);
            addView(implView, lp);
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        if (callback != null) callback.beforeShow(this);
        popupStatus = PopupStatus.Showing;
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        ((ViewGroup) ((Activity) context).getWindow().getDecorView())
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        popupStatus = PopupStatus.Show;
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (popupStatus != PopupStatus.Show) return;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        popupStatus = PopupStatus.Dismissing;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    public void destroy() {
        dismiss();
        removeAllViews();
        implView = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || popupStatus != PopupStatus.Show) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP) {
            XPopupCallback callback = popupInfo.xPopupCallback;
            if ((callback == null || !callback.onBackPressed(this)) && popupInfo.isDismissOnBackPressed) dismiss();
        }
        return true;
    }
}
