/*
 * Declares the contract for turning a merchant's delivery-method inputs into a
 * MerchantMenuAnalytics result. InputData bundles the merchant id, the available methods, the
 * current selection in two forms, express support and an optional locale.
 */
package app.delivery6

import app.merchant.cart.SelectedDeliveryMethodModel
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.DeliveryMethodModel
import java.util.Locale

interface DeliveryMethodResolver {

  fun resolve(from: InputData): MerchantMenuAnalytics

  data class InputData(
      val merchantId: String,
      val availableDeliveryMethods: List<DeliveryMethodModel>,
      val selectedDeliveryMethodModel: DeliveryMethodModel,
      val selectedDeliveryMethod: SelectedDeliveryMethodModel,
      val supportsExpressDelivery: Boolean,
      val locale: Locale?
  )
}
