// Stand-in for MMKV 1.2.x (com.tencent.mmkv.MMKV), whose native store cannot load here: each MMKV id is kept in the
// SharedPreferences file "mmkv_<id>"; encode writes synchronously (commit).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        // Called before initialize, this throws NullPointerException on the null context, where
        // MMKV throws IllegalStateException.
        return new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long decodeLong(String key) {
        return prefs.getLong(key, 0);
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
