/*
 * Test helpers shared by the me tests. Some find fragments, tabs, list rows and texts as laid out
 * on screen. Others send requests to the stub server as a given test user and return the answer's
 * data field, so tests compare the screen with what the server would show. List and tab helpers
 * run the main looper before reading, so pending binding and layout have finished.
 */
package com.dorvotro.zhiyu.me;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Finding screens and rows as a user sees them, and asking the server what it would show. */
final class Ui {
    /**
     * The mobile numbers of the three seeded test users; the server finds each user's token by
     * mobile.
     */
    static final String U1 = "13800000001", U2 = "13800000002", U3 = "13800000003";

    /** A fragment of this type anywhere in the activity, inside other fragments too, that passes the test. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, Predicate<T> which) {
        // Breadth-first over the activity's fragments and all nested child fragments; the first
        // match in that order wins.
        Deque<Fragment> todo = new ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.poll();
            if (type.isInstance(f) && which.test(type.cast(f))) return type.cast(f);
            // Only added fragments are descended into, since asking a detached fragment for its
            // child manager throws.
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        // Signals a failed test rather than returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the main bottom tab at this position. */
    static void tab(FragmentActivity main, int position) {
        // The tab views are the children of the layout's first child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(com.dorvotro.zhiyu.R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of one view in the laid-out rows of a list, top to bottom. */
    static List<String> column(View root, int listId, int textId) {
        // Lets pending binds and layouts run first, so the rows reflect the latest data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView list = root.findViewById(listId);
        List<String> out = new ArrayList<>();
        // Reads only laid-out rows, so off-screen entries are missing; rows without the text view
        // are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    static View row(View root, int listId, int position) {
        // Throws a NullPointerException if that position has no laid-out row.
        return ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Moves the clock past toasts and popup animations. */
    static void pause() {
        // Two seconds of looper time outlast the toasts and popup animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The server's data for a GET sent as this user. */
    static JsonElement get(StubServer server, String mobile, String pathAndQuery) throws Exception {
        return send(server, mobile, new Request.Builder().url(server.url() + pathAndQuery));
    }

    /** The server's data for a POST (fields in the query) sent as this user. */
    static JsonElement post(StubServer server, String mobile, String pathAndQuery) throws Exception {
        return send(server, mobile, new Request.Builder().url(server.url() + pathAndQuery).post(new FormBody.Builder().build()));
    }

    private static JsonElement send(StubServer server, String mobile, Request.Builder builder) throws Exception {
        String token;
        // The token is read under the state's lock, since the server's threads change that state.
        synchronized (server.state()) {
            token = server.state().userByMobile(mobile).token;
        }
        Request request = builder.header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Returns only the answer's data member, or null if the answer has none.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    /** One field of every entry of a list answer. */
    static List<String> field(JsonElement list, String name) {
        List<String> out = new ArrayList<>();
        // Each entry must be an object with this member; numbers come back as their string form.
        for (JsonElement e : list.getAsJsonArray()) out.add(((JsonObject) e).get(name).getAsString());
        return out;
    }
}
