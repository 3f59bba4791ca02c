/*
 * Groups a cart's sections; only merchant must be supplied, as orderUuid defaults to null and each
 * other section to its no-argument instance.
 */
package app.cart

data class OnlineCartModel(
    val orderUuid: String? = null,
    val customer: CustomerModel = CustomerModel(),
    val merchant: MerchantModel,
    val delivery: DeliveryModel2 = DeliveryModel2(),
    val items: ItemsModel = ItemsModel(),
    val payment: PaymentModel2 = PaymentModel2(),
    val promotion: PromotionModel = PromotionModel(),
    val summary: SummaryModel = SummaryModel(),
    val metadata: MetadataModel = MetadataModel()
)
