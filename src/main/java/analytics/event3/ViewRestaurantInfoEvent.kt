/*
 * Describes the tracking event for viewing restaurant info, reporting whether a description exists
 * along with optional identifiers, access point and cuisine, at version 7.
 */
package analytics.event3

import app.analytics.events6.TrackingEvent

data class ViewRestaurantInfo(
    private val isDescriptionAvailable: Boolean,
    private val frnUuid: String? = null,
    private val accessPoint: String? = null,
    private val frnId: String? = null,
    private val cuisine: String? = null
) : TrackingEvent {
    /**
     * Only isDescriptionAvailable must be given; the four strings default to null but still appear
     * as keys with null values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "isDescriptionAvailable" to isDescriptionAvailable,
            "frnUuid" to frnUuid,
            "accessPoint" to accessPoint,
            "frnId" to frnId,
            "cuisine" to cuisine
        )
    override val version: Int
        get() = 7
    override val id: String
        get() = "view_restaurant_info"
}
