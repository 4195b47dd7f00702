// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir.callback.Callback): one state view (loading/empty/error…) from a layout;
// a click on it asks onReloadEvent, then the service's reload listener.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    protected boolean onReloadEvent(Context context, View view) { return false; }

    protected void onAttach(Context context, View view) {}

    protected void onDetach() {}

    public int layoutId() { return onCreateView(); }

    public boolean reloadEvent(Context context, View view) { return onReloadEvent(context, view); }

    public void attach(Context context, View view) { onAttach(context, view); }

    public void detach() { onDetach(); }
}
