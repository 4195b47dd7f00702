/*
 * Walks view trees depth-first to read what the user sees. texts gathers the non-empty text of
 * every visible TextView in tree order. row searches for the deepest visible RecyclerView child
 * whose texts include the wanted string, reusing texts on each candidate. tap clicks a view found
 * anywhere under the decor view, then drains the main looper so the click's effects have run
 * before the caller asserts.
 */
package com.dorvotro.zhiyu.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Finding what a user sees and taps: list rows by their text, popup buttons, texts of a part of the screen. */
final class Views {
    private Views() {}

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view prunes its whole subtree, so a VISIBLE child of a GONE or INVISIBLE group
        // is never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The innermost shown list row (a RecyclerView child, not a pager's page) holding this text, or null. */
    static View row(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched before this view is tested, so for a list nested in a list
                // row the inner row is returned.
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Checks only views whose direct parent is a RecyclerView; the full text scan runs again
        // for each such row.
        return root.getParent() instanceof RecyclerView && texts(root).contains(text) ? root : null;
    }

    static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** Taps a view of a popup shown over the activity (XPopup adds popups to the decor view). */
    static void tap(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new AssertionError("nothing to tap: " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        // Runs the work the click posted, such as dismissing the popup, before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
