/*
 * Registers each created activity with ActivityStackManager.instance and unregisters it on
 * destruction. Every lifecycle transition except saving instance state also sends a debug message
 * naming the activity's local class through LogUtils.
 */
package com.renroro.baselib.ext.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renroro.baselib.ext.util.LogUtils;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity is registered before the message is logged, so it is already tracked when
        // the creation line appears.
        ActivityStackManager.instance.addActivity(activity);
        // Mask 1 with a null tag makes logDebug$default use its default tag. Nothing prints unless
        // LogUtils logging is enabled.
        LogUtils.logDebug$default("onActivityCreated : "+activity.getLocalClassName(), null, 1, null);
    }

    @Override public void onActivityDestroyed(Activity activity) {
        LogUtils.logDebug$default("onActivityDestroyed : "+activity.getLocalClassName(), null, 1, null);
        // The activity is removed only after logging, mirroring the order used in
        // onActivityCreated.
        ActivityStackManager.instance.removeActivity(activity);
    }

    @Override public void onActivityPaused(Activity activity) {
        LogUtils.logDebug$default("onActivityPaused : "+activity.getLocalClassName(), null, 1, null);
    }

    @Override public void onActivityResumed(Activity activity) {
        LogUtils.logDebug$default("onActivityResumed : "+activity.getLocalClassName(), null, 1, null);
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override public void onActivityStarted(Activity activity) {
        LogUtils.logDebug$default("onActivityStarted : "+activity.getLocalClassName(), null, 1, null);
    }

    @Override public void onActivityStopped(Activity activity) {
        LogUtils.logDebug$default("onActivityStopped : "+activity.getLocalClassName(), null, 1, null);
    }
}
