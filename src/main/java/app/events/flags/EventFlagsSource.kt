/*
 * Reads and sets four boolean event flags.
 */
package app.events.flags

interface EventFlagsSource {
    fun isEventTracked(): Boolean
    fun isEventDismissed(): Boolean
    fun isEventSeen(): Boolean
    fun isEventSynced(): Boolean
    fun setEventTracked()
    fun setEventDismissed()
    fun setEventSeen()
    fun setEventSynced()
}
