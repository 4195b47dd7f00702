// Stand-in for RxWebSocket 2.x (com.dhh.websocket.Config): client, logging and reconnect interval for RxWebSocket.
package com.dhh.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class Config {
    OkHttpClient client = new OkHttpClient();
    boolean showLog;
    String logTag = "RxWebSocket";
    long reconnectInterval = 1;
    TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;

    public static final class Builder {
        private final Config config = new Config();

        public Builder setClient(OkHttpClient client) {
            config.client = client;
            return this;
        }

        public Builder setShowLog(boolean showLog) {
            config.showLog = showLog;
            return this;
        }

        public Builder setShowLog(boolean showLog, String logTag) {
            config.logTag = logTag;
            return setShowLog(showLog);
        }

        public Builder setReconnectInterval(long interval, TimeUnit unit) {
            config.reconnectInterval = interval;
            config.reconnectIntervalTimeUnit = unit;
            return this;
        }

        public Config build() {
            return config;
        }
    }
}
