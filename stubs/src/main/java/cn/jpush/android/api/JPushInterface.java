// Stand-in for JPush Android SDK 3.x (cn.jpush.android.api.JPushInterface), whose native push service cannot run here.
// A null alias or tags leaves that part unchanged, as in the SDK. The alias/tags registration is kept in SharedPreferences "jpush" (keys "alias", "tags"), as the push server would keep it.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class JPushInterface {
    private static final Pattern VALID = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
    private static boolean inited;

    /**
     * Only a flag is set here, unlike JPush, where init also starts the push service and registers
     * the device.
     */
    public static void init(Context context) {
        inited = true;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        int code = !inited ? 6001 : alias != null && !alias.isEmpty() && !VALID.matcher(alias).matches() ? 6003 : 0;
        if (code == 0) {
            SharedPreferences.Editor editor = context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit();
            if (alias != null) editor.putString("alias", alias);
            if (tags != null) editor.putStringSet("tags", new HashSet<>(tags));
            editor.apply();
        }
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, alias, tags));
    }
}
