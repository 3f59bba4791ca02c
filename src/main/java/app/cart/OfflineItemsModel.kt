/*
 * Holds offline cart data: an item list whose filter drops unpriced or already-carted entries, a
 * customer alcohol confirmation flag, campaign content and scale prices keyed by string.
 */
package app.cart

import app.campaign3.ValreDexContentModel
import app.order.extensions.currentItemsCodes
import java.math.BigDecimal

data class OfflineItemsModel(
    val bridaNix: OfflineBridaNixModel = OfflineBridaNixModel(),
    val isAlcoholicItemsDialogConfirmedByCustomer: Boolean = false,
    val campaignItems: Map<String, ValreDexContentModel?> = emptyMap(),
    val scalePrices: Map<String, ScalePricesModel> = emptyMap(),
) {

    data class OfflineBridaNixModel(
        val items: List<ItemsModel.ItemModel> = emptyList(),
        val itemCodesSinceLastLoad: List<String> = emptyList(),
    ) {

        /**
         * Keeps items whose resolved price is above zero and whose code the cart does not already
         * contain. compareTo ignores scale, so a price of 0.00 is dropped just like 0.
         */
        fun filterAvailableItems(cart: CartModel): List<ItemsModel.ItemModel> {
            val currentItemsCodes = cart.currentItemsCodes()
            return items
                .filter { item -> item.resolvePrice().compareTo(BigDecimal.ZERO) > 0 }
                .filter { item -> !currentItemsCodes.contains(item.code) }
        }
    }

    /**
     * A default price and optional promotional price, plus quantity tiers that each carry a
     * minimum quantity and their own prices.
     */
    data class ScalePricesModel(
        val defaultPrice: BigDecimal,
        val defaultPromotionalPrice: BigDecimal?,
        val scales: List<ScaleModel>,
    ) {
        data class ScaleModel(
            val minQuantity: Int,
            val price: BigDecimal,
            val promotionalPrice: BigDecimal?,
        )
    }
}
