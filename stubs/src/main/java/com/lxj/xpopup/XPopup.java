// Stand-in for XPopup 2.1.x (com.lxj.xpopup.XPopup): the Builder the app calls, storing options into the popup's PopupInfo.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnBackPressed(Boolean b) { popupInfo.isDismissOnBackPressed = b; return this; }

        public Builder dismissOnTouchOutside(Boolean b) { popupInfo.isDismissOnTouchOutside = b; return this; }

        public Builder enableDrag(boolean b) { popupInfo.enableDrag = b; return this; }

        public Builder hasShadowBg(Boolean b) { popupInfo.hasShadowBg = b; return this; }

        public Builder setPopupCallback(XPopupCallback callback) { popupInfo.xPopupCallback = callback; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId) {
            LoadingPopupView popupView = new LoadingPopupView(context, bindLayoutId);
            popupView.setTitle(title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
