/*
 * Holds one shared list of live activities. addActivity and removeActivity are called from the
 * lifecycle callbacks, and ActivityNavigator reads the list.
 */
package com.renroro.baselib.ext.lifecycle

import android.app.Activity

/** Every created, not yet destroyed activity in creation order; fed by ActivityLifecycleLogger. */
class ActivityStackManager {
    val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        // Removes the first matching entry, and an activity not in the list is ignored.
        activities.remove(activity)
    }

    companion object {
        @JvmField
        val instance = ActivityStackManager()
    }
}
