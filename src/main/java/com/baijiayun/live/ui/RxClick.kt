/*
 * Adds a clicks() stream to any View, plus a guard that sends onError to an observer called off
 * the main thread.
 */
package com.baijiayun.live.ui

import android.os.Looper
import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer

fun View.clicks(): Observable<Unit>{
    return ViewClickObservable(this)
}

fun checkMainThread(observer: Observer<*>): Boolean{
    // Any thread whose looper is not the main looper fails, including threads with no looper.
    if(Looper.myLooper() != Looper.getMainLooper()){
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
