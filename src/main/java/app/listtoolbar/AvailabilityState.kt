/*
 * Closed set of restaurant availability outcomes, each a singleton object compared by identity.
 */
package app.listtoolbar

sealed class AvailabilityState {
    object NotDeliverable : AvailabilityState()
    object ClosedScheduled : AvailabilityState()
    object Closed : AvailabilityState()
    object Open : AvailabilityState()
    object TakeoutOnly : AvailabilityState()
    object Unavailable : AvailabilityState()
}
