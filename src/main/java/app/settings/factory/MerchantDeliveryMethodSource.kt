/*
 * Declares the single operation that turns a merchant's delivery methods, the current selection,
 * an express-delivery flag and a locale into a MerchantMenuAnalytics result.
 */
package app.settings.factory

import app.merchant.cart.SelectedDeliveryMethodModel
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.DeliveryMethodModel
import java.util.Locale

interface MerchantDeliveryMethodSource {
    fun mapDeliveryMethods(
        merchantId: String,
        deliveryMethods: List<DeliveryMethodModel>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        supportsExpressDelivery: Boolean,
        locale: Locale,
    ): MerchantMenuAnalytics
}
