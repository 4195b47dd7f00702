/*
 * Emits Unit for each click on one view while subscribed, and removes the click listener on
 * dispose. Each subscription replaces the view's click listener, so only the newest subscriber
 * receives clicks.
 */
package com.baijiayun.live.ui

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class ViewClickObservable(private val view: View): Observable<Unit>(){
    override fun subscribeActual(observer: Observer<in Unit>) {
        // Off the main thread the observer has already received onError, so no listener is set.
        if(!checkMainThread(observer)) return
        val listener = Listener(view,observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }
    private class Listener(private val view: View, private val observer: Observer<in Unit>):MainThreadDisposable(),View.OnClickListener{
        override fun onClick(v: View?) {
            if(!isDisposed) observer.onNext(Unit)
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }

    }

}
