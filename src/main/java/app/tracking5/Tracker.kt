/*
 * Event tracking contract: observation is required, while shown observation and event name may be
 * null.
 */
package app.tracking5

interface Tracker {
    fun track(shownObservation: String?, observation: String, eventName: String?)
}
