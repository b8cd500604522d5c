/*
 * Stand-in for the push SDK's TagAliasCallback (cn.jpush.android.api): result of setting the
 * push alias and tags.
 */
package cn.jpush.android.api;

import java.util.Set;

/**
 * Receives the result code (0 for success), the alias and the tags.
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
