/*
 * Delivery actions: opening delivery options for an order, or confirming receipt with prebuilt
 * fragment arguments.
 */
package app.order.action

import app.navargs.ConfirmOrderReceivedFragmentArgs

sealed class DeliveryAction {
    class ShowDeliveryOptions(
        val orderUuid: String,
        val isBoxable: Boolean,
        val deliveryType: String
    ) : DeliveryAction()
    class ConfirmOrderReceived2(val confirmOrderReceivedArgs: ConfirmOrderReceivedFragmentArgs) : DeliveryAction()
}
