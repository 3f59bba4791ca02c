/*
 * Builds the waiting screen's address model from an order and its events. The model holds the
 * formatted address pair, a title chosen by order type, the address reference, route button
 * visibility and an optional delivery mode cell.
 */
package orderdelivery

import app.addressformat.formatAddressPair
import app.order.waiting.WaitingAddressUIModel
import app.resources9.TextResIds
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.WaitingDeliveryModeModel
import br.com.miretec.order.delivery.commons.domain.model.isTakeAwayAtPark
import br.com.miretec.order.delivery.commons.domain.usecase.GetWaitingDeliveryModeModelUseCase

class DefaultOrderDeliveryUiMapper(
    private val stringResourceProvider: StringResolver,
    private val deliveryModeModelToUIModelMapper: DeliveryModeUiMapper,
    private val getWaitingDeliveryModeModel: GetWaitingDeliveryModeModelUseCase
) : OrderDeliveryUiMapper {

    /**
     * Take-away-at-park is tested before takeaway, so it wins when both hold; any other order gets
     * the delivery title.
     */
    private fun getOrderTypeLabel(order: OrderDetail) = when {
        order.isTakeAwayAtPark() -> TextResIds.takeAwayAtParkAddressTitle
        order.isTakeaway() -> TextResIds.takeawayAddressTitle
        else -> TextResIds.deliveryAddressTitle
    }.let { res -> stringResourceProvider.getString(res) }

    override fun map(order: OrderDetail, events: List<OrderEvent>): WaitingAddressUIModel {
        val waitingDeliveryMode = getWaitingDeliveryModeModel.invoke(events, order)
        // Unknown delivery types still pass through toUiModel, but takeIf below turns that result
        // into null.
        val isKnownDeliveryType = waitingDeliveryMode != WaitingDeliveryModeModel.UnknownDeliveryType

        // Splits the formatted address into its display text and its accessibility content
        // description.
        val (address, addressContentDescription) = formatAddressPair(order.delivery.address)

        // Route button visibility follows isTakeaway alone, whatever the delivery mode.
        return WaitingAddressUIModel(
            address = address,
            addressContentDescription = addressContentDescription,
            isRouteButtonVisible = order.isTakeaway(),
            addressTitle = getOrderTypeLabel(order),
            reference = order.delivery.address.reference,
            deliveryMode = deliveryModeModelToUIModelMapper.toUiModel(waitingDeliveryMode).takeIf { isKnownDeliveryType }
        )
    }
}
