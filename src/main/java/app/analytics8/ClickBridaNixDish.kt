/*
 * Defines the TrackingEvent sent as click_cross_selling_dish at version 1. Its params map carries
 * the eight constructor values, each under a key equal to its property name.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class ClickBridaNixDish(
    private val itemName: String? = null,
    private val frnUuid: String? = null,
    private val dishId: String? = null,
    private val hasImage: Boolean? = null,
    private val accessPoint: String? = null,
    private val categoryId: String? = null,
    private val categoryDescription: String? = null,
    private val checkoutType: String? = null
): TrackingEvent {
    override val id: String = "click_cross_selling_dish"
    override val version = 1
    /**
     * A new map is built on every read. Values left at their null default stay in the map as null
     * entries rather than being dropped.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "itemName" to itemName,
        "frnUuid" to frnUuid,
        "dishId" to dishId,
        "hasImage" to hasImage,
        "accessPoint" to accessPoint,
        "categoryId" to categoryId,
        "categoryDescription" to categoryDescription,
        "checkoutType" to checkoutType,
    )
}
