/*
 * Models the delivery modes an order can show as a sealed set of data classes, each with a
 * required cell title and an optional dialog title and text, plus one object with no fields for an
 * unknown type; because the class is sealed, a `when` over it can cover every case without an else
 * branch.
 */
package br.com.miretec.order.delivery.commons.domain.model

sealed class WaitingDeliveryModeModel {

    data class IfoodDeliveryMode(
        val ifoodDeliveryCellTitle: String,
        val ifoodDeliveryDialogTitle: String?,
        val ifoodDeliveryDialogText: String?
    ) : WaitingDeliveryModeModel()

    data class MerchantDeliveryMode(
        val merchantDeliveryCellTitle: String,
        val merchantDeliveryDialogTitle: String?,
        val merchantDeliveryDialogText: String?
    ) : WaitingDeliveryModeModel()

    data class ToGoMode(
        val toGoCellTitle: String,
        val toGoDialogTitle: String?,
        val toGoDialogText: String?
    ) : WaitingDeliveryModeModel()

    data class WaitingDeliveryMode(
        val waitingDeliveryModeCellTitle: String,
        val waitingDeliveryModeDialogTitle: String?,
        val waitingDeliveryModeDialogText: String?
    ) : WaitingDeliveryModeModel()

    data class TakeAwayParkDeliveryMode(
        val takeAwayParkDeliveryModeCellTitle: String,
        val takeAwayParkDeliveryModeDialogTitle: String?,
        val takeAwayParkDeliveryModeDialogText: String?
    ) : WaitingDeliveryModeModel()

    /**
     * A singleton with no text fields, so a caller matching this case has no title or dialog text
     * to show from it.
     */
    object UnknownDeliveryType : WaitingDeliveryModeModel()
}
