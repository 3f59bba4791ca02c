/*
 * Tracks which catalog header menu item was chosen for a merchant. The params map reports the
 * item's raw lowercase string rather than the enum constant's name.
 */
package app.express

import app.analytics.events6.TrackingEvent

data class ClickExpressCatalogHeaderMenu(
    val merchantId: String,
    val item: CatalogHeaderMenuItem
) : TrackingEvent {

    override val version: Int = 0

    override val id = "click_express_catalog_header_menu"

    override val params: Map<String, Any?>
        get() = mapOf(
            "merchantId" to merchantId,
            "item" to item.raw
        )
}
