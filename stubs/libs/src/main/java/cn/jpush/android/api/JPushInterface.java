/*
 * Stand-in for the push SDK's JPushInterface (cn.jpush.android.api). The push service is outside
 * this machine: the alias and tags are only recorded in local preferences, and the callback is
 * told the call succeeded.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Push SDK entry point; only alias and tag setting is used.
 */
public class JPushInterface {

    private static final String PREFERENCES = "jpush_stand_in";

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("alias", alias)
                .putStringSet("tags", tags != null ? new HashSet<>(tags) : null)
                .apply();
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
