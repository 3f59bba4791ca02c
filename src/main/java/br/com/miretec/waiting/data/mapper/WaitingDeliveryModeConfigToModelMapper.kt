/*
 * Turns the remote delivery-mode configuration into the model for one chosen DeliveryType. mapFrom
 * dispatches on the type to one private builder per mode. Each builder reads that mode's three
 * text fields from the same config value and falls back to UnknownDeliveryType when the mode's
 * guard field is null.
 */
package br.com.miretec.waiting.data.mapper

import app.order.state.DeliveryType
import br.com.miretec.order.delivery.commons.domain.model.WaitingDeliveryModeModel
import br.com.miretec.waiting.configuration.alvivia.DeliveryModeRemoteConfigValue

internal class WaitingDeliveryModeConfigToModelMapper {
    /**
     * The when is used as an expression without an else branch, so it must cover every
     * DeliveryType; adding a DeliveryType case fails compilation until a branch is added here.
     */
    fun mapFrom(from: DeliveryModeRemoteConfigValue, deliveryMode: DeliveryType): WaitingDeliveryModeModel =
        when (deliveryMode) {
            DeliveryType.IFOOD_DELIVERY -> ifoodDeliveryType(from)
            DeliveryType.MERCHANT_DELIVERY -> merchantDeliveryType(from)
            DeliveryType.TO_GO -> toGoDeliveryType(from)
            DeliveryType.WAITING_DELIVERY_TYPE -> waitingDeliveryType(from)
            DeliveryType.TAKEAWAY_PARK_TYPE -> takeAwayParkDeliveryType(from)
        }

    /**
     * Only the cell title decides between the mode and UnknownDeliveryType; the dialog title and
     * cell text are passed through unchecked. The merchant, to-go and waiting builders below
     * follow the same rule.
     */
    private fun ifoodDeliveryType(from: DeliveryModeRemoteConfigValue) =
        if (from.ifood_delivery_cell_title != null){
            WaitingDeliveryModeModel.IfoodDeliveryMode(
                from.ifood_delivery_cell_title,
                from.ifood_delivery_dialog_title,
                from.ifood_delivery_cell_text
            )
        } else WaitingDeliveryModeModel.UnknownDeliveryType

    private fun merchantDeliveryType(from: DeliveryModeRemoteConfigValue) =
        if (from.merchant_delivery_cell_title != null){
            WaitingDeliveryModeModel.MerchantDeliveryMode(
                from.merchant_delivery_cell_title,
                from.merchant_delivery_dialog_title,
                from.merchant_delivery_cell_text
            )
        } else WaitingDeliveryModeModel.UnknownDeliveryType

    /**
     * Unlike the other builders, this one is guarded by the park cell text. Its three arguments
     * are cell text, dialog title and dialog text, instead of cell title, dialog title and cell
     * text.
     */
    private fun takeAwayParkDeliveryType(from: DeliveryModeRemoteConfigValue) =
        if (from.takeAway_park_cell_text != null){
            WaitingDeliveryModeModel.TakeAwayParkDeliveryMode(
                from.takeAway_park_cell_text,
                from.takeAway_park_dialog_title,
                from.takeAway_park_dialog_text
            )
        } else WaitingDeliveryModeModel.UnknownDeliveryType

    private fun toGoDeliveryType(from: DeliveryModeRemoteConfigValue) =
        if (from.to_go_cell_title != null){
            WaitingDeliveryModeModel.ToGoMode(
                from.to_go_cell_title,
                from.to_go_dialog_title,
                from.to_go_cell_text
            )
        } else WaitingDeliveryModeModel.UnknownDeliveryType

    private fun waitingDeliveryType(from: DeliveryModeRemoteConfigValue) =
        if (from.waiting_delivery_mode_cell_title != null){
            WaitingDeliveryModeModel.WaitingDeliveryMode(
                from.waiting_delivery_mode_cell_title,
                from.waiting_delivery_mode_dialog_title,
                from.waiting_delivery_mode_cell_text
            )
        } else WaitingDeliveryModeModel.UnknownDeliveryType

}
