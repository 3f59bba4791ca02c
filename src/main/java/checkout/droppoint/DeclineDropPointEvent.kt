/*
 * Tracking event recording a declined drop point, carrying only the place and origin.
 */
package checkout.droppoint

import app.analytics.events6.TrackingEvent

class DeclineDropPointEvent(
    private val placeId: String?,
    private val placeName: String?,
    private val origin: String
) : TrackingEvent {
    override val id = "decline_drop_point"

    override val version = 0

    /**
     * Rebuilt on every read; nullable place fields stay in the map as null entries.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "placeId" to placeId,
        "placeName" to placeName,
        "origin" to origin
    )
}
