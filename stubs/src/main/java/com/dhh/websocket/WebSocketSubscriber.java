// Stand-in for RxWebSocket 2.x (com.dhh.websocket.WebSocketSubscriber): an RxJava 2 Observer that hands each WebSocketInfo
// to onOpen / onMessage / onReconnect and completion to onClose.
package com.dhh.websocket;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.WebSocket;
import okio.ByteString;

public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(WebSocketInfo info) {
        if (info.onOpen) onOpen(info.webSocket);
        else if (info.onReconnect) onReconnect();
        else if (info.string != null) onMessage(info.string);
        else if (info.byteString != null) onMessage(info.byteString);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
        onClose();
    }

    protected void onOpen(WebSocket webSocket) {
    }

    protected void onMessage(String text) {
    }

    protected void onMessage(ByteString bytes) {
    }

    protected void onReconnect() {
    }

    protected void onClose() {
    }
}
