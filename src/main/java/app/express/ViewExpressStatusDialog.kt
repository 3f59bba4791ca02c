/*
 * Tracks when an express status dialog is shown for a merchant, along with optional origin area
 * and feature strings.
 */
package app.express

import app.analytics.events6.TrackingEvent

data class ViewExpressStatusDialog(
    val merchantId: String,
    val dialogType: DialogType,
    val originArea: String?,
    val originFeature: String?
) : TrackingEvent {

    override val version: Int = 0

    override val id = "view_express_status_dialog"

    /**
     * The dialog type is sent as its raw string, while the two origin values pass through as given
     * and may be null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "merchantId" to merchantId,
            "dialogType" to dialogType.raw,
            "originArea" to originArea,
            "originFeature" to originFeature
        )
}
