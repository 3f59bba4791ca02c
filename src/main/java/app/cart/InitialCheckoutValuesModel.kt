/*
 * Bundles the merchant, item and delivery data used to start a checkout. Optional fields default
 * to null, empty collections or an empty string, so callers pass only the values they have.
 */
package app.cart

data class InitialCheckoutValuesModel(
    val checkoutId: CheckoutType,
    val contextSetup: String? = null,
    val items: List<ItemsModel.ItemModel>,
    val itemsScalePrices: Map<String, OfflineItemsModel.ScalePricesModel> = emptyMap(),
    val merchantUuid: String,
    val merchantName: String,
    val merchantLogo: String?,
    val merchantAddress: MerchantAddressInitialValues,
    val merchantConfigs: Map<String, String>,
    val isMarket: Boolean,
    val isMerchantClosed: Boolean,
    val maxItemsPorOrder: Int? = null,
    val selectedDeliveryMethodData: DeliveryMethod? = null,
    val deliveryMethods: List<DeliveryMethodInitialValues> = emptyList(),
    val shoppingListName: String = ""
)
