/*
 * Contract for turning a merchant's delivery methods and the current selection into a menu card
 * state or an error event, both typed as MerchantMenuAnalytics.
 */
package app.deliverymethods.state

import app.merchant.cart.SelectedDeliveryMethodModel
import checkout.model.DeliveryMethodModel
import merchant.menu.header.MerchantMenuAnalytics
import java.util.Locale

interface DeliveryMethodsStateBuilder {
    fun buildDeliveryMethodsState(
        merchantId: String,
        deliveryMethods: List<DeliveryMethodModel>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        supportsExpressDelivery: Boolean,
        locale: Locale?
    ): MerchantMenuAnalytics
}
