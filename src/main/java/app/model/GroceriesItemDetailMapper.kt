/*
 * Turns a groceries item detail UI model into a quantity selection, working on the default
 * dispatcher. The model's flags choose the kind in a fixed order: a combined weight-and-unit
 * selection, then a plain unit count, then a weight-only quantity. Every weight figure comes from
 * the minimum of the WEIGHT selling option, read through toIntOrZero.
 */
package app.model

import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType.UNIT
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType.WEIGHT
import app.catalog.mapping.ProductDetailsMapper
import app.quantity.QuantitySelection
import app.quantity.QuantitySelection.BoundedQuantity.UnitQuantity
import app.quantity.QuantitySelection.BoundedQuantity.WeightQuantity
import app.quantity.QuantitySelection.WeightAndUnit
import alrenix.GroceriesItemDetailUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.numeric.toIntOrZero

class GroceriesItemDetailMapper : ProductDetailsMapper {

    /**
     * find returns the first option with a matching unit type, or null when there is none.
     */
    private fun List<SellingOptionsModel>.findSellingOption(type: UnitType) = find { it.unitType == type }

    /**
     * Verifies if there are available selling option with weight.
     * And then returns the weight times the passed amount of items (items).
     */
    private fun weightQuantityOf(quantity: Int, sellingOptions: List<SellingOptionsModel>) =
        sellingOptions.findSellingOption(WEIGHT)?.min.toIntOrZero() * quantity


    /**
     * Example: quantity 3 and a WEIGHT option with minimum 250 give a WeightQuantity with current
     * 750, minimum 250 and incremental 250.
     */
    override suspend fun toDetails(from: GroceriesItemDetailUiModel): QuantitySelection = withContext(Dispatchers.Default) {
        with(from) {
            // This check runs first, so a component selling option takes priority over the weight
            // flag.
            if (hasComponentSellingOption) {
                // The selected unit type falls back to WEIGHT when nothing is selected, and the
                // unit step is always 1.
                return@withContext WeightAndUnit(
                    currentQuantity = quantity,
                    currentWeight = weightQuantityOf(quantity, sellingOptions),
                    incrementalWeight = sellingOptions.findSellingOption(WEIGHT)?.min.toIntOrZero(),
                    minWeight = sellingOptions.findSellingOption(WEIGHT)?.min.toIntOrZero(),
                    selectedUnitType = selectedSellingOption?.unitType ?: WEIGHT,
                    incrementalUnit = 1
                )
            }
            // Without a weight option, the minimum is read from the UNIT option instead.
            if (hasWeightSellingOption.not()) {
                return@withContext UnitQuantity(
                    current = quantity,
                    minimum = sellingOptions.findSellingOption(UNIT)?.min.toIntOrZero(),
                    incremental = 1,
                )
            }
            return@withContext WeightQuantity(
                current = weightQuantityOf(quantity, sellingOptions),
                minimum = sellingOptions.findSellingOption(WEIGHT)?.min.toIntOrZero(),
                incremental = sellingOptions.findSellingOption(WEIGHT)?.min.toIntOrZero(),
            )
        }

    }
}
