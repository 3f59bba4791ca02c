/*
 * Two tracking calls that differ only in which providers receive them.
 */
package app.analytics12

interface EventTracker {
    fun trackFasterEvent()
    fun trackAmplitudeAndFasterEvent()
}
