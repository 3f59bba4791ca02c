/*
 * Maps a StoreModel into an OrderListItem.Merchant card, copying its id, name and logo URL and
 * turning isClosed into isOpen.
 */
package app.di.checkout

import app.core.mapping.Mapper
import app.merchant.cart.StoreModel
import order.model.OrderListItem

class MerchantItemMapper : Mapper<StoreModel, OrderListItem.Merchant> {
    override fun mapFrom(from: StoreModel) =
        OrderListItem.Merchant(
            merchantUuid = from.id,
            merchantName = from.name,
            merchantIcon = from.resources.logoUrl,
            isOpen = !from.isClosed,
            isMarket = from.isActive,
            acceptScheduling = from.scheduleInfo.isAvailableForScheduling,
        )
}
