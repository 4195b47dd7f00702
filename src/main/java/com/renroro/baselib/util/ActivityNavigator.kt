/*
 * Reads ActivityStackManager's list on every access, so it sees the activities alive at that
 * moment, treating the last entry as the top. Starts go through that top activity, falling back to
 * appContext when none is alive.
 */
package com.renroro.baselib.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renroro.baselib.base.appContext
import com.renroro.baselib.ext.lifecycle.ActivityStackManager

/** Starts and finishes activities over the stack kept by ActivityStackManager. */
object ActivityNavigator {
    private val activities get() = ActivityStackManager.instance.activities

    /**
     * Throws NoSuchElementException when no activity is alive.
     */
    @JvmStatic
    fun currentActivity(): Activity = activities.last()

    /** Started from the top activity, or as a new task when none is open. */
    @JvmStatic
    fun startActivity(intent: Intent) {
        val top = activities.lastOrNull()
        // The application context can start an activity only in a new task, hence the flag.
        if (top == null) appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) else top.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun startActivity(clz: Class<out Activity>, bundle: Bundle? = null) {
        // appContext only names the package for the component. The actual start still goes through
        // the top activity when there is one.
        val intent = Intent(appContext, clz)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    /** Starts clz as the only activity of a new task, so back cannot return to the screens before it. */
    @JvmStatic
    fun navigateToClearTask(clz: Class<out Activity>) =
        startActivity(Intent(appContext, clz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

    /**
     * Matches the exact class, so subclasses of clz are not finished. filter builds a separate
     * list, so finish calls do not disturb the iteration.
     */
    @JvmStatic
    fun finishActivity(clz: Class<out Activity>) = activities.filter { it.javaClass == clz }.forEach { it.finish() }

    /**
     * Finishes every live activity not exactly of class clz and keeps all instances of it.
     */
    @JvmStatic
    fun finishOtherActivities(clz: Class<out Activity>) = activities.filter { it.javaClass != clz }.forEach { it.finish() }

    @JvmStatic
    fun isActivityOpen(clz: Class<out Activity>): Boolean = activities.any { it.javaClass == clz }
}
