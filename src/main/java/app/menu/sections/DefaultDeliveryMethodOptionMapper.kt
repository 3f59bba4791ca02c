/*
 * Builds a LanviTo option item only when the delivery result is the LanviTo case; every other
 * result maps to null.
 */
package app.menu.sections

import app.merchant.cart.DeliveryResult
import merchant.items.DeliveryMethodLanviToItem

class DefaultDeliveryMethodOptionMapper : DeliveryMethodOptionMapper {
    override fun mapDeliveryMethodOption(deliveryMethodViewData: DeliveryResult): DeliveryMethodLanviToItem? {
        return deliveryMethodViewData.takeIf { it is DeliveryResult.LanviTo }?.let { DeliveryMethodLanviToItem(it)}
    }
}
