/*
 * Declares a single no-argument hook that sends one tracking event.
 */
package app.analytics3

interface EventTracker {
    fun sendEvent()
}
