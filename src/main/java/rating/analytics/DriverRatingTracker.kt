/*
 * Contract for sending driver-rating analytics, one method per event kind.
 */
package rating.analytics

import app.chat.notes.DriverRating

interface DriverRatingTracker {
    fun trackRatingEvent(driverRating: DriverRating)
    fun trackRatingAction(driverRating: DriverRating)
}
