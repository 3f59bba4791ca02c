package app.menu.sections

import app.merchant.cart.DeliveryResult
import merchant.items.DeliveryMethodItem

interface DeliveryMethodMapper {
    /**
     * isLanviToEnabled defaults to false for callers that do not pass it.
     */
    fun mapDeliveryMethod(deliveryMethodViewData: DeliveryResult, isLanviToEnabled: Boolean = false): DeliveryMethodItem?
}
