/*
 * Tracking event recording a confirmed drop point, with the place, drop point and origin as
 * parameters.
 */
package checkout.droppoint

import app.analytics.events6.TrackingEvent

class ConfirmDropPointEvent(
    private val placeId: String?,
    private val placeName: String?,
    private val dropPointId: String?,
    private val dropPointName: String?,
    private val origin: String
) : TrackingEvent {
    override val id = "confirm_drop_point"

    override val version = 0

    /**
     * Built anew on each read; null ids or names stay in the map as null entries.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "placeId" to placeId,
        "placeName" to placeName,
        "dropPointId" to dropPointId,
        "dropPointName" to dropPointName,
        "origin" to origin
    )
}
