/*
 * Turns a delivery result into a delivery method list item, passing the LanviTo flag through, and
 * gives null for unsupported results.
 */
package app.menu.sections

import app.merchant.cart.DeliveryResult
import merchant.items.DeliveryMethodItem

class DefaultDeliveryMethodMapper : DeliveryMethodMapper {
    override fun mapDeliveryMethod(deliveryMethodViewData: DeliveryResult, isLanviToEnabled:Boolean): DeliveryMethodItem? {
        return if (deliveryMethodViewData !is DeliveryResult.Unsupported) {
            DeliveryMethodItem(deliveryMethodViewData, isLanviToEnabled)
        } else {
            null
        }
    }
}
