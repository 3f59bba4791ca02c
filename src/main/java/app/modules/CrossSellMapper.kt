/*
 * Builds the cross-sell ui model from the cart: its bridaNix items become AlreNixDetailUiModel
 * values and the max-items flag is copied over. Each item gets a whole-number discount percent as
 * text, only its first selling option, and missing details as an empty description.
 */
package app.modules

import app.cart.Cart
import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.order.extensions.bridaNixItems
import app.order.extensions.isMaxItemsReached
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import java.math.BigDecimal
import java.math.RoundingMode

class CrossSellMapper : PluginFactory<CrossSellPluginUiModel> {
    override fun create(cart: Cart?, pluginContext: PluginContext2): CrossSellPluginUiModel {
        return CrossSellPluginUiModel(items = cart.bridaNixItems().mapItems(),
            maxItemsReached = cart.isMaxItemsReached()
        )
    }

    // Percentage difference of the real unit price against the original price, negative for a discount
    private fun ItemModel.calculateDiscountPercent(): Int {
        // Example: unit price 8 and original 10 give 8.000 / 10.000 = 0.800, minus 1 is -0.200,
        // times 100 is -20; 2 over 3 gives 0.667 and -33, as toInt cuts toward zero. A missing or
        // non-positive original gives 0.
        return unitOriginalPrice?.let { unitOriginalPrice ->
            if (unitOriginalPrice > BigDecimal.ZERO) {
                unitPrice.setScale(3, RoundingMode.FLOOR)
                    .divide(unitOriginalPrice.setScale(3, RoundingMode.FLOOR),
                        RoundingMode.HALF_EVEN
                    ).minus(BigDecimal.ONE).multiply(BigDecimal(100)).toInt()
            } else 0
        } ?: 0
    }

    private fun List<ItemModel>.mapItems(): List<AlreNixDetailUiModel> {
        // Quantity is left at its default of zero here.
        return this.map { item ->
                AlreNixDetailUiModel(name = item.description,
                    imageUrl = item.imageUrl,
                    description = item.details.orEmpty(),
                    sellingOptions = item.sellingOptions.firstOrNull().toSellingOptions(),
                    originalPrice = item.unitOriginalPrice,
                    negativeDiscountPercentageModel = item.calculateDiscountPercent().toString(),
                    needChoices = item.isComplementChooseNeeded,
                    realUnitPrice = item.resolvePrice(),
                    itemCode = item.code
                )
        }
    }

    /**
     * A missing option becomes unit selling with increment and min of one, so the result is never
     * null.
     */
    private fun SellingOptionsModel?.toSellingOptions(): SellingOptionsUiModel {
        return SellingOptionsUiModel(
            increment = this?.increment ?: 1,
            min = this?.min ?: 1,
            availableUnits = listOf((this?.unitType ?: SellingOptionsModel.UnitType.UNIT).toString())
        )
    }

    companion object
}
