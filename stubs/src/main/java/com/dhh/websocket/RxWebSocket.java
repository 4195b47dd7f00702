// Stand-in for RxWebSocket 2.x (com.dhh.websocket.RxWebSocket) on okhttp3 WebSocket and RxJava 2: get(url) shares one socket
// per URL among its subscribers, emits open/message items, and while subscribed reconnects after Config's interval
// (emitting a reconnect item); send(url, text) writes to the open socket and otherwise queues the text until it opens.
package com.dhh.websocket;

import android.util.Log;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class RxWebSocket {
    private static Config config = new Config.Builder().build();
    private static final Map<String, Observable<WebSocketInfo>> observables = new ConcurrentHashMap<>();
    private static final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    private static final Map<String, Queue<String>> pending = new ConcurrentHashMap<>();

    public static void setConfig(Config config) {
        RxWebSocket.config = config;
    }

    public static Observable<WebSocketInfo> get(String url) {
        return observables.computeIfAbsent(url, u -> Observable.<WebSocketInfo>create(e -> connect(u, e.serialize(), false))
                .observeOn(AndroidSchedulers.mainThread()).share());
    }

    public static void send(String url, String msg) {
        WebSocket webSocket = sockets.get(url);
        if (webSocket == null || !webSocket.send(msg)) queue(url).add(msg);
        log("send " + url + " " + msg);
    }

    private static Queue<String> queue(String url) {
        return pending.computeIfAbsent(url, u -> new ConcurrentLinkedQueue<>());
    }

    private static void log(String msg) {
        if (config.showLog) Log.d(config.logTag, msg);
    }

    private static void connect(String url, ObservableEmitter<WebSocketInfo> emitter, boolean reconnect) {
        if (emitter.isDisposed()) return;
        if (reconnect) emitter.onNext(new WebSocketInfo(null, null, null, false, true));
        WebSocket socket = config.client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                log("onOpen " + url);
                sockets.put(url, webSocket);
                Queue<String> queue = queue(url);
                for (String msg; (msg = queue.peek()) != null && webSocket.send(msg); ) queue.poll();
                emitter.onNext(new WebSocketInfo(webSocket, null, null, true, false));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                log("onMessage " + text);
                emitter.onNext(new WebSocketInfo(webSocket, text, null, false, false));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                emitter.onNext(new WebSocketInfo(webSocket, null, bytes, false, false));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                log("onClosed " + url + " " + code);
                sockets.remove(url, webSocket);
                emitter.onComplete();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                log("onFailure " + url + " " + t);
                sockets.remove(url, webSocket);
                Schedulers.io().scheduleDirect(() -> connect(url, emitter, true), config.reconnectInterval, config.reconnectIntervalTimeUnit);
            }
        });
        emitter.setCancellable(() -> {
            sockets.remove(url, socket);
            socket.close(1000, null);
        });
    }
}
