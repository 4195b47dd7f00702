/*
 * Application base that publishes itself as the global appContext on creation and logs activity
 * lifecycles through ActivityLifecycleLogger. It also acts as its own ViewModelStoreOwner, so view
 * models from getAppViewModelProvider live as long as the process.
 */
package com.renroro.baselib.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.renroro.baselib.ext.lifecycle.ActivityLifecycleLogger

/** The Application, set when BaseApp starts. Java: BaseAppKt.getAppContext(). */
lateinit var appContext: Application

open class BaseApp : Application(), ViewModelStoreOwner {
    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Set first in onCreate, so appContext is usable from here on. Reading it before this
        // point throws, because it is lateinit.
        appContext = this
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
    }

    /** App-scoped view models, shared by every activity and fragment. */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
}
