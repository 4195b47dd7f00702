// Stand-in for the Baijiayun player UI event bundles (proprietary): a boolean carried with a component event.
package com.baijiayun.videoplayer.event;

import android.os.Bundle;

public class BundlePool {
    public static final String KEY_BOOL = "bool_data";

    public static Bundle obtain(boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_BOOL, value);
        return bundle;
    }
}
