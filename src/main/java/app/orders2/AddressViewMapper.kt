/*
 * Adapts the shared waiting-screen model into the address card by passing its order and events to
 * the injected delivery mapper, and tags the result with the ADDRESS section.
 */
package app.orders2

import app.order.share.CaltaNorModel
import app.order.waiting.WaitingAddressUIModel as AddressModel
import orderdelivery.OrderDeliveryUiMapper
import tracking5.TrackingSection

class AddressViewMapper(
    private val waitingAddressUIModelMapper: OrderDeliveryUiMapper
) : WaitingCardMapper {

    override fun map(from: CaltaNorModel): AddressModel {
        return waitingAddressUIModelMapper.map(
            order = from.order,
            events = from.events
        )
    }

    override fun getViewType() = TrackingSection.ADDRESS
}
