/*
 * Names the cache handling strategies; CACHE_AND_REPLACE_BY_API is the only one declared.
 */
package chat.callbacks;

public enum CacheStrategy {
    CACHE_AND_REPLACE_BY_API
}
