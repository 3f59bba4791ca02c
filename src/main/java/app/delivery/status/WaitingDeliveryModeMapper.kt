package app.delivery.status

import orderdelivery.DeliveryModeUiMapper
import app.order.resources.OrderDeliveryResources
import app.order.waiting.DeliveryModeCellUIModel
import br.com.miretec.order.delivery.commons.domain.model.WaitingDeliveryModeModel

class WaitingDeliveryModeMapper : DeliveryModeUiMapper {

    /**
     * Each known mode maps to its own cell; any other subtype gives null and shows no cell.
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

    private fun ifoodDeliveryCell(deliveryModeModel: WaitingDeliveryModeModel.IfoodDeliveryMode) =
        DeliveryModeCellUIModel(
            text = deliveryModeModel.ifoodDeliveryCellTitle,
            imageBackgroundRes = OrderDeliveryResources.ifoodDeliveryBackground,
            imageForegroundRes = OrderDeliveryResources.ifoodDeliveryForeground,
            dialogTitle = deliveryModeModel.ifoodDeliveryDialogTitle,
            dialogText = deliveryModeModel.ifoodDeliveryDialogText
        )

    private fun merchantDeliveryCell(deliveryModeModel: WaitingDeliveryModeModel.MerchantDeliveryMode) =
        DeliveryModeCellUIModel(
            text = deliveryModeModel.merchantDeliveryCellTitle,
            imageBackgroundRes = OrderDeliveryResources.merchantDeliveryBackground,
            imageForegroundRes = OrderDeliveryResources.merchantDeliveryForeground,
            dialogTitle = deliveryModeModel.merchantDeliveryDialogTitle,
            dialogText = deliveryModeModel.merchantDeliveryDialogText
        )

    private fun takeAwayParkCell(deliveryModeModel: WaitingDeliveryModeModel.TakeAwayParkDeliveryMode) =
        DeliveryModeCellUIModel(
            text = deliveryModeModel.takeAwayParkDeliveryModeCellTitle,
            imageBackgroundRes = OrderDeliveryResources.takeAwayParkBackground,
            imageForegroundRes = OrderDeliveryResources.takeAwayParkForeground,
            dialogTitle = deliveryModeModel.takeAwayParkDeliveryModeDialogTitle,
            dialogText = deliveryModeModel.takeAwayParkDeliveryModeDialogText
        )

    private fun toGoCell(deliveryModeModel: WaitingDeliveryModeModel.ToGoMode) =
        DeliveryModeCellUIModel(
            text = deliveryModeModel.toGoCellTitle,
            imageBackgroundRes = OrderDeliveryResources.toGoBackground,
            imageForegroundRes = OrderDeliveryResources.toGoForeground,
            dialogTitle = deliveryModeModel.toGoDialogTitle,
            dialogText = deliveryModeModel.toGoDialogText
        )

    /**
     * Reuses the merchant delivery background with its own foreground image.
     */
    private fun waitingDeliveryCell(deliveryModeModel: WaitingDeliveryModeModel.WaitingDeliveryMode) =
        DeliveryModeCellUIModel(
            text = deliveryModeModel.waitingDeliveryModeCellTitle,
            imageBackgroundRes = OrderDeliveryResources.merchantDeliveryBackground,
            imageForegroundRes = OrderDeliveryResources.waitingDeliveryForeground,
            dialogTitle = deliveryModeModel.waitingDeliveryModeDialogTitle,
            dialogText = deliveryModeModel.waitingDeliveryModeDialogText
        )
}
