/*
 * Contract for turning a delivery result into an optional LanviTo option item.
 */
package app.menu.sections

import app.merchant.cart.DeliveryResult
import merchant.items.DeliveryMethodLanviToItem

interface DeliveryMethodOptionMapper {
    fun mapDeliveryMethodOption(deliveryMethodViewData: DeliveryResult): DeliveryMethodLanviToItem?
}
