/*
 * Event for viewing the home. Its ten constructor fields map one-to-one onto keys in params, and
 * the event id and version are fixed constants.
 */
package app.tracking.home

import app.analytics.events6.TrackingEvent

/**
 * Callers must pass lastRestaurants and availableContentBlocks, since only those two have no
 * default. Every other field defaults to null, and params keeps null fields as null entries.
 */
data class ViewHome(
    val contentSearchId: String? = null,
    val homeType: String? = null,
    val lastRestaurants: Boolean,
    val availableContentBlocks: Number,
    val homeUserType: String? = null,
    val homeTags: String? = null,
    val homeMode: String? = null,
    val period: String? = null,
    val originFeature: String? = null,
    val originArea: String? = null
) : TrackingEvent {
    override val id: String = "view_home"
    override val version: Int = 4
    /**
     * mapOf keeps insertion order, so the keys come out in the order the fields are declared.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "contentSearchId" to contentSearchId,
            "homeType" to homeType,
            "lastRestaurants" to lastRestaurants,
            "availableContentBlocks" to availableContentBlocks,
            "homeUserType" to homeUserType,
            "homeTags" to homeTags,
            "homeMode" to homeMode,
            "period" to period,
            "originFeature" to originFeature,
            "originArea" to originArea,
        )
}
