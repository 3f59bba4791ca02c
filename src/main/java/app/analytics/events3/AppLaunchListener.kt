/*
 * Declares the one callback that reports an app launch to analytics.
 */
package app.analytics.events3

interface AppLaunchListener {
    fun trackAppOpened(fromPush: Boolean, deeplinkUrl: String?, isUserLoggedIn: Boolean)
}
