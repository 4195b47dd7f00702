// Stand-in for the app's backend (Domain.serviceUrl) and its websocket, not the real server. It runs
// on loopback with OkHttp's MockWebServer: one Dispatcher answers the HTTP API (always HTTP 200 with
// the {"code","msg","data"} envelope), serves /static/* and /uploads/*, and upgrades any request
// carrying "Upgrade: websocket" to the photo-check socket.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Instances come only from start, which binds the port and then sets state.base so that State.abs
 * can build absolute URLs with the real port. dispatch takes the path without its query and serves
 * /static and /uploads directly. For other paths it builds a Req from the query string, a
 * urlencoded body and the multipart "file" part, then calls Endpoints.handle while holding the
 * state lock. A thrown Fail becomes its own code and message, and any other RuntimeException
 * becomes code 500, both with null data. The socket listener keeps open sockets in a copy-on-write
 * list, so push can loop over it while sockets close. Popup ids come from nextPopup, which is only
 * incremented under the state lock.
 */
public final class StubServer {
    private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>\nendobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>\nendobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>\nendobj\n"
            + "4 0 obj<</Length 41>>stream\nBT /F1 18 Tf 40 400 Td (Courseware) Tj ET\nendstream\nendobj\n"
            + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>\nendobj\nxref\n0 6\n0000000000 65535 f \n0000000009 00000 n \n"
            + "0000000053 00000 n \n0000000103 00000 n \n0000000214 00000 n \n0000000301 00000 n \n"
            + "trailer<</Size 6/Root 1 0 R>>\nstartxref\n363\n%%EOF\n";

    private final MockWebServer server = new MockWebServer();
    private final State state = State.load();
    private final Endpoints api = new Endpoints(state);
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private int nextPopup = 1;

    private StubServer() {}

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        MWS_LOG.setLevel(Level.WARNING);
        StubServer s = new StubServer();
        s.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return s.dispatch(request); }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        s.state.base = s.url();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + server.getPort(); }
    public String wsUrl() { return "ws://127.0.0.1:" + server.getPort() + "/ws"; }
    public State state() { return state; }
    /** Text frames the websocket clients sent, oldest first. */
    public List<String> received() { return new ArrayList<>(received); }

    /** Sends a text frame to every connected websocket client, e.g. {"action":"confirmPopup","popup_id":5}. */
    public void push(String json) { for (WebSocket ws : sockets) ws.send(json); }

    public void stop() throws IOException {
        for (WebSocket ws : sockets) ws.close(1001, "server stopping");
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] " + s.url() + "  websocket " + s.wsUrl());
        Thread.currentThread().join();
    }

    /** One HTTP request: query and form fields merged into params, plus the multipart part "file". */
    static final class Req {
        final String method, path, token;
        final Map<String, String> params = new HashMap<>();
        byte[] fileBytes;
        String fileName = "";

        Req(String method, String path, String token) { this.method = method; this.path = path; this.token = token; }
        String param(String k) { String v = params.get(k); return v == null ? "" : v; }
        int intParam(String k) { try { return Integer.parseInt(param(k).trim()); } catch (NumberFormatException e) { return 0; } }
        long longParam(String k) { try { return Long.parseLong(param(k).trim()); } catch (NumberFormatException e) { return 0; } }
    }

    private MockResponse dispatch(RecordedRequest rr) {
        if ("websocket".equalsIgnoreCase(rr.getHeader("Upgrade"))) return new MockResponse().withWebSocketUpgrade(new Socket());
        String full = rr.getPath() == null ? "/" : rr.getPath();
        int q = full.indexOf('?');
        String path = q < 0 ? full : full.substring(0, q);
        if (path.startsWith("/static/") || path.startsWith("/uploads/")) return file(path);

        String token = rr.getHeader("token");
        Req r = new Req(rr.getMethod(), path, token == null ? "" : token.trim());
        if (q >= 0) decodeForm(full.substring(q + 1), r.params);
        String type = rr.getHeader("Content-Type") == null ? "" : rr.getHeader("Content-Type");
        byte[] body = rr.getBody().clone().readByteArray();
        if (type.startsWith("application/x-www-form-urlencoded")) decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
        if (type.startsWith("multipart/form-data")) readFilePart(body, type, r);

        Map<String, Object> env = new LinkedHashMap<>();
        synchronized (state) {
            try {
                Object data = api.handle(r);
                env.put("code", 1); env.put("msg", "success"); env.put("data", data);
            } catch (Endpoints.Fail f) {
                env.put("code", f.code); env.put("msg", f.getMessage()); env.put("data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.put("code", 500); env.put("msg", "服务器错误: " + e); env.put("data", null);
            }
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(env));
    }

    private static void decodeForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    /** Finds the part named "file" in a multipart/form-data body. */
    private static void readFilePart(byte[] body, String contentType, Req r) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        byte[] delim = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delim, 0);
        while (start >= 0) {
            int partStart = start + delim.length + 2;   // skip the CRLF after the delimiter
            int next = indexOf(body, delim, partStart);
            if (next < 0) return;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, partStart, headEnd - partStart, StandardCharsets.UTF_8);
                if (head.contains("name=\"file\"")) {
                    r.fileBytes = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                    int f = head.indexOf("filename=\"");
                    r.fileName = f < 0 ? "file" : head.substring(f + 10, head.indexOf('"', f + 10));
                    return;
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Seed images (a 1x1 PNG), courseware (a one-page PDF) and the uploaded files. */
    private MockResponse file(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] bytes;
        String type;
        if (path.startsWith("/uploads/")) {
            synchronized (state) { bytes = state.uploads.get(name); }
            String lower = name.toLowerCase(Locale.ROOT);
            type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        } else if (name.endsWith(".png")) {
            bytes = PNG; type = "image/png";
        } else if (name.endsWith(".pdf")) {
            bytes = PDF.getBytes(StandardCharsets.ISO_8859_1); type = "application/pdf";
        } else {
            bytes = null; type = "";
        }
        if (bytes == null) return new MockResponse().setResponseCode(404).setBody("not found");
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /**
     * The photo-check socket. Client frames (SocketUtils) are recorded; a createConfirmPopup is
     * answered with a new popup id, confirmPopup marks it confirmed, setUserStatus is remembered.
     * Both key sets are read: userStatus/online, trainingId/online_id, stepId/chapter_id, popupId/popup_id.
     */
    private final class Socket extends WebSocketListener {
        @Override public void onOpen(WebSocket ws, Response response) { sockets.add(ws); }

        @Override public void onMessage(WebSocket ws, String text) {
            received.add(text);
            JsonObject frame;
            try {
                JsonElement e = JsonParser.parseString(text);
                if (!e.isJsonObject()) return;
                frame = e.getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String type = field(frame, "type"), token = field(frame, "token");
            synchronized (state) {
                State.User u = state.userByToken(token);
                if ("handShake".equals(type)) state.onlineStatus.putIfAbsent(token, "0");
                if ("setUserStatus".equals(type)) state.onlineStatus.put(token, field(frame, "userStatus", "online"));
                if ("createConfirmPopup".equals(type)) {
                    int id = nextPopup++;
                    state.popups.add(Endpoints.json("popup_id", id, "user_id", u == null ? 0 : u.id,
                            "popupType", field(frame, "popupType"), "trainingId", field(frame, "trainingId", "online_id"),
                            "stepId", field(frame, "stepId", "chapter_id"), "confirmed", false));
                    ws.send("{\"action\":\"createConfirmPopup\",\"data\":{\"popup_id\":" + id + "}}");
                }
                if ("confirmPopup".equals(type)) {
                    String id = field(frame, "popupId", "popup_id");
                    for (Map<String, Object> p : state.popups) if (String.valueOf(p.get("popup_id")).equals(id)) p.put("confirmed", true);
                }
            }
        }

        @Override public void onClosing(WebSocket ws, int code, String reason) { sockets.remove(ws); ws.close(1000, null); }
        @Override public void onClosed(WebSocket ws, int code, String reason) { sockets.remove(ws); }
        @Override public void onFailure(WebSocket ws, Throwable t, Response response) { sockets.remove(ws); }
    }

    private static String field(JsonObject frame, String... keys) {
        for (String k : keys) {
            JsonElement e = frame.get(k);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e.getAsString();
        }
        return "";
    }
}
