/*
 * Describes an add-item click event with nine fields; only accessPoint is non-null, and the others
 * are nullable with no defaults, so callers must pass each one explicitly, even when it is null.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class ClickAddBridaNixItem(
    val unitPrice: Number?,
    val itemName: String?,
    val frnUuid: String?,
    val dishId: String?,
    val hasImage: Boolean?,
    val accessPoint: String,
    val categoryId: String?,
    val categoryDescription: String?,
    val checkoutType: String?,
) : TrackingEvent {
    override val version: Int = 1
    /**
     * Consumers receive this id string, not the class name, together with version 1.
     */
    override val id: String = "click_add_cross_selling_item"
    override val params
        get() = mapOf(
            "unitPrice" to unitPrice,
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
