/*
 * Turns a waiting-screen delivery mode into the cell and dialog content shown for it. toUiModel
 * picks a builder by the model's subtype. Each builder copies the model's cell title and dialog
 * title and text, and supplies fixed background and foreground resources for that mode.
 */
package app.delivery.status

import orderdelivery.DeliveryModeUiMapper
import app.order.resources.OrderDeliveryResources
import app.order.waiting.DeliveryModeCellUIModel
import br.com.miretec.order.delivery.commons.domain.model.WaitingDeliveryModeModel

class WaitingDeliveryModeMapper : DeliveryModeUiMapper {

    /**
     * Five subtypes are handled; any other WaitingDeliveryModeModel subtype yields null, so
     * callers get no cell for it.
     */
    override fun toUiModel(deliveryModeModel: WaitingDeliveryModeModel): DeliveryModeCellUIModel? {
        return when (deliveryModeModel) {
            is WaitingDeliveryModeModel.IfoodDeliveryMode -> ifoodDeliveryCell(deliveryModeModel)
            is WaitingDeliveryModeModel.MerchantDeliveryMode -> merchantDeliveryCell(deliveryModeModel)
            is WaitingDeliveryModeModel.ToGoMode -> toGoCell(deliveryModeModel)
            is WaitingDeliveryModeModel.TakeAwayParkDeliveryMode -> takeAwayParkCell(deliveryModeModel)
            is WaitingDeliveryModeModel.WaitingDeliveryMode -> waitingDeliveryCell(deliveryModeModel)
            else -> null
        }
    }

    /**
     * Builds the cell for the first handled subtype from its cell title and dialog title and text,
     * using its own background and foreground pair.
     */
    private fun ifoodDeliveryCell(deliveryModeModel: WaitingDeliveryModeModel.IfoodDeliveryMode) =
        DeliveryModeCellUIModel(
            cellText = deliveryModeModel.ifoodDeliveryCellTitle,
            cellImageRes = OrderDeliveryResources.ifoodDeliveryBackground,
            dialogImage = OrderDeliveryResources.ifoodDeliveryForeground,
            dialogTitle = deliveryModeModel.ifoodDeliveryDialogTitle,
            dialogText = deliveryModeModel.ifoodDeliveryDialogText
        )

    /**
     * Merchant cell; its background resource is reused by the waiting-delivery cell below.
     */
    private fun merchantDeliveryCell(deliveryModeModel: WaitingDeliveryModeModel.MerchantDeliveryMode) =
        DeliveryModeCellUIModel(
            cellText = deliveryModeModel.merchantDeliveryCellTitle,
            cellImageRes = OrderDeliveryResources.merchantDeliveryBackground,
            dialogImage = OrderDeliveryResources.merchantDeliveryForeground,
            dialogTitle = deliveryModeModel.merchantDeliveryDialogTitle,
            dialogText = deliveryModeModel.merchantDeliveryDialogText
        )

    /**
     * Take-away park cell, built from its model's take-away park title and dialog fields with a
     * dedicated image pair.
     */
    private fun takeAwayParkCell(deliveryModeModel: WaitingDeliveryModeModel.TakeAwayParkDeliveryMode) =
        DeliveryModeCellUIModel(
            cellText = deliveryModeModel.takeAwayParkDeliveryModeCellTitle,
            cellImageRes = OrderDeliveryResources.takeAwayParkBackground,
            dialogImage = OrderDeliveryResources.takeAwayParkForeground,
            dialogTitle = deliveryModeModel.takeAwayParkDeliveryModeDialogTitle,
            dialogText = deliveryModeModel.takeAwayParkDeliveryModeDialogText
        )

    /**
     * To-go cell, built the same way from the to-go title and dialog fields.
     */
    private fun toGoCell(deliveryModeModel: WaitingDeliveryModeModel.ToGoMode) =
        DeliveryModeCellUIModel(
            cellText = deliveryModeModel.toGoCellTitle,
            cellImageRes = OrderDeliveryResources.toGoBackground,
            dialogImage = OrderDeliveryResources.toGoForeground,
            dialogTitle = deliveryModeModel.toGoDialogTitle,
            dialogText = deliveryModeModel.toGoDialogText
        )

    /**
     * Waiting-delivery cell: it shares the merchant cell background but shows its own foreground
     * image in the dialog.
     */
    private fun waitingDeliveryCell(deliveryModeModel: WaitingDeliveryModeModel.WaitingDeliveryMode) =
        DeliveryModeCellUIModel(
            cellText = deliveryModeModel.waitingDeliveryModeCellTitle,
            cellImageRes = OrderDeliveryResources.merchantDeliveryBackground,
            dialogImage = OrderDeliveryResources.waitingDeliveryForeground,
            dialogTitle = deliveryModeModel.waitingDeliveryModeDialogTitle,
            dialogText = deliveryModeModel.waitingDeliveryModeDialogText
        )
}
