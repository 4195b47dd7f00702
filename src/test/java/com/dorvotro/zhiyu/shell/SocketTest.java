/*
 * Checks the app's websocket against the stub server by counting the frames it receives that carry
 * "handShake" and the user's token; the open handshake and each heartbeat both raise that count.
 * The test points the app at a socket URL of its own through a system property and routes RxJava's
 * computation and io schedulers to a TestScheduler, so heartbeats fire only when test time moves;
 * all three are restored in finally. The order is the open, a first heartbeat, one more after 10
 * s, a forced drop and reconnect with exactly one heartbeat per 10 s, then two server pushes
 * checked on LiveEventBus.
 */
package com.dorvotro.zhiyu.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvotro.zhiyu.AppTestBase;
import com.dhh.websocket.RxWebSocket;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Field;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.WebSocket;

/**
 * J43 the websocket: handshake on open, a heartbeat every 10 s (one, after a reconnect too), server-driven
 * photo checks onto the bus.
 */
public class SocketTest extends AppTestBase {

    private static long handShakes(String token) {
        // Frames from other users' sockets are left out because they lack this token.
        return server.received().stream().filter(f -> f.contains("\"handShake\"") && f.contains(token)).count();
    }

    /** Lets test time's due actions, the main looper and the network catch up. */
    private static void settle(TestScheduler clock) throws InterruptedException {
        // Fifteen rounds of trigger, idle and a 20 ms sleep give the network threads about 300 ms
        // to deliver what each trigger released, and run what they post back to the main thread.
        for (int i = 0; i < 15; i++) {
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void afterLoginTheSocketShakesHandsBeatsAndPassesPhotoChecksToTheScreens() throws Exception {
        String token;
        synchronized (server.state()) {
            token = server.state().userByMobile("13800000002").token;
        }
        // A socket URL of this test's own, so its connection opens afresh even while main screens
        // of earlier tests in this JVM still hold theirs; the heartbeat timer runs on test time.
        String url = System.getProperty("zhiyu.socketUrl");
        System.setProperty("zhiyu.socketUrl", server.wsUrl() + "?socketTest");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        try {
            // Counts are taken relative to before because frames received earlier in this JVM stay
            // in the server's list.
            long before = handShakes(token);
            startLoggedIn("13800000002");
            waitUntil(() -> handShakes(token) >= before + 1);
            // The first heartbeat is already due in test time, so triggering due actions without
            // advancing the clock should bring the count to before + 2.
            waitUntil(() -> {
                clock.triggerActions();
                return handShakes(token) >= before + 2;
            });
            // Ten more seconds of test time release the next heartbeat, before + 3.
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            waitUntil(() -> handShakes(token) >= before + 3);

            // the phone's connection fails: the app reconnects 10 s later, and one heartbeat goes out a tick
            Field open = RxWebSocket.class.getDeclaredField("sockets");
            open.setAccessible(true);
            ((Map<String, WebSocket>) open.get(null)).get(System.getProperty("zhiyu.socketUrl")).cancel();
            long dropped = handShakes(token);
            // Stepping 1 s at a time until a new frame arrives lets the reconnect delay run out in
            // test time without depending on its exact length.
            waitUntil(() -> {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                return handShakes(token) > dropped;
            });
            settle(clock);
            long reconnected = handShakes(token);
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            waitUntil(() -> handShakes(token) >= reconnected + 1);
            settle(clock);
            // Ten seconds after the reconnect must add exactly one frame; a second heartbeat timer
            // left running would push the count past reconnected + 1 once settle has run.
            assertEquals(reconnected + 1, handShakes(token));

            // Copy-on-write lists, because the bus observers add to them while waitUntil reads
            // them.
            List<String> checks = new CopyOnWriteArrayList<>(), created = new CopyOnWriteArrayList<>();
            LiveEventBus.get("EVENT_CONFIRMPOPUP", String.class).observeForever(checks::add);
            LiveEventBus.get("EVENT_CREATECONFIRMPOPUP", String.class).observeForever(created::add);
            server.push("{\"action\":\"confirmPopup\",\"popup_id\":7}");
            waitUntil(() -> !checks.isEmpty());
            // A confirmPopup message reaches the bus unchanged; for createConfirmPopup only the
            // inner popup_id is checked.
            assertEquals("{\"action\":\"confirmPopup\",\"popup_id\":7}", checks.get(0));
            server.push("{\"action\":\"createConfirmPopup\",\"data\":{\"popup_id\":8}}");
            waitUntil(() -> !created.isEmpty());
            assertTrue(created.get(0).contains("\"popup_id\":8"));
        } finally {
            // Null handlers give back RxJava's own schedulers, so later tests do not run on this
            // paused clock.
            RxJavaPlugins.setComputationSchedulerHandler(null);
            RxJavaPlugins.setIoSchedulerHandler(null);
            System.setProperty("zhiyu.socketUrl", url);
        }
    }
}
