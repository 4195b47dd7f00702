// Stand-in for RxWebSocket 2.x (com.dhh.websocket.WebSocketInfo): one event of a socket (open, message, reconnect).
package com.dhh.websocket;

import okhttp3.WebSocket;
import okio.ByteString;

public final class WebSocketInfo {
    final WebSocket webSocket;
    final String string;
    final ByteString byteString;
    final boolean onOpen;
    final boolean onReconnect;

    WebSocketInfo(WebSocket webSocket, String string, ByteString byteString, boolean onOpen, boolean onReconnect) {
        this.webSocket = webSocket;
        this.string = string;
        this.byteString = byteString;
        this.onOpen = onOpen;
        this.onReconnect = onReconnect;
    }
}
