// Stand-in for JPush Android SDK 3.x (cn.jpush.android.api.TagAliasCallback): the answer to setAliasAndTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
