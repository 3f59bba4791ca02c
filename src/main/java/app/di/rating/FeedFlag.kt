/*
 * Declares a feed on/off check; callers supply the fallback value themselves.
 */
package app.di.rating

interface FeedFlag {
    fun isFeedEnabled(defaultValue: Boolean): Boolean
}
