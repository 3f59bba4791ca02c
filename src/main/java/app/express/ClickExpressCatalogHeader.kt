/*
 * Tracks a tap on one catalog header component for a merchant. The params map sends the
 * component's raw lowercase string, not the enum constant's name.
 */
package app.express

import app.analytics.events6.TrackingEvent

data class ClickExpressCatalogHeader(
    val merchantId: String,
    val component: HeaderComponent
) : TrackingEvent {

    override val version: Int = 0

    override val id = "click_express_catalog_header"

    override val params: Map<String, Any?>
        get() = mapOf(
            "merchantId" to merchantId,
            "component" to component.raw
        )
}
