/*
 * Dialog-view tracking event; every field except cartMerchantId is required, so a missing cart
 * merchant appears only as a null value in params.
 */
package app.analytics.events6

data class ViewMellaRaDialog(
    val dialogType: String,
    val orderUuid: String,
    val origin: String,
    val hasCart: Boolean,
    val cartMerchantId: String?
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_order_editing_dialog"
    /**
     * The id emitted is view_order_editing_dialog, which does not follow the class name.
     */
    override val version: Int = 2

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "dialogType" to dialogType,
        "orderUuid" to orderUuid,
        "origin" to origin,
        "hasCart" to hasCart,
        "cartMerchantId" to cartMerchantId
    )
}
