/*
 * Tracks which button was pressed in an express status dialog for a merchant.
 */
package app.express

import app.analytics.events6.TrackingEvent

data class ClickExpressStatusDialog(
    val merchantId: String,
    val dialogType: DialogType,
    val buttonAction: ButtonAction
) : TrackingEvent {

    override val version: Int = 0

    override val id = "click_express_status_dialog"

    /**
     * The dialog type and the button action are both sent as raw strings, so their values match
     * the ones that dialog view events use.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "merchantId" to merchantId,
            "dialogType" to dialogType.raw,
            "buttonAction" to buttonAction.raw
        )
}
