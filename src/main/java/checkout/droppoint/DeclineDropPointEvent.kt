package checkout.droppoint

import app.analytics.events6.TrackingEvent

/**
 * Only origin is required; null place fields are kept in the map as null entries, not dropped.
 */
class DeclineDropPointEvent(
    private val placeId: String?,
    private val placeName: String?,
    private val origin: String
) : TrackingEvent {
    override fun getId() = "decline_drop_point"

    override fun getVersion() = 0

    override fun getParams(): Map<String, Any?> = mapOf(
        "placeId" to placeId,
        "placeName" to placeName,
        "origin" to origin
    )
}
