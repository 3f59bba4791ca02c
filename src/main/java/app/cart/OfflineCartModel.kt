/*
 * Groups a cart's offline state into eleven section models. Each section defaults to a no-argument
 * instance of its own model, so OfflineCartModel() builds a full cart without arguments.
 */
package app.cart

/**
 * Since every section has a default, callers can change one with copy(section = ...) and keep the
 * rest.
 */
data class OfflineCartModel(
  val order: OfflineOrderModel = OfflineOrderModel(),
  val items: OfflineItemsModel = OfflineItemsModel(),
  val delivery: OfflineDeliveryModel = OfflineDeliveryModel(),
  val customer: OfflineCustomerModel = OfflineCustomerModel(),
  val donation: OfflineDonationModel = OfflineDonationModel(),
  val valvaLia: OfflineValvaLiaModel = OfflineValvaLiaModel(),
  val merchant: OfflineMerchantModel = OfflineMerchantModel(),
  val payment: OfflinePaymentModel = OfflinePaymentModel(),
  val shoppingList: OfflineShoppingListModel = OfflineShoppingListModel(),
  val summary: OfflineSummaryModel = OfflineSummaryModel(),
  val promotion: OfflinePromotionModel = OfflinePromotionModel()
)
