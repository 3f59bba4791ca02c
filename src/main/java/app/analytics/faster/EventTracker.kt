/*
 * Declares a single no-argument track call for sending an analytics event.
 */
package app.analytics.faster

interface EventTracker {
    fun track()
}
