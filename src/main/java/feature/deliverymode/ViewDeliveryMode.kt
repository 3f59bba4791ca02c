/*
 * Analytics event for viewing delivery modes, reporting available mode, selected mode and cuisine,
 * all nullable.
 */
package feature.deliverymode

import app.analytics.events6.AnalyticsEvent

internal data class ViewDeliveryMode(
    val availableDeliveryMode: String? = null,
    val selectedDeliveryMode: String? = null,
    val cuisine: String? = null
) : AnalyticsEvent {

    override val id: String = "view_delivery_mode"
    override val version: Int = 1
    /**
     * Rebuilt from the fields on every read; null values stay in the map.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "availableDeliveryMode" to availableDeliveryMode,
            "selectedDeliveryMode" to selectedDeliveryMode,
            "cuisine" to cuisine
        )
}
