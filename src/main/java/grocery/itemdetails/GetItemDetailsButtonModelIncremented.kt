/*
 * Builds the starting quantity selector for a grocery item's detail screen. The mapper produces a
 * QuantitySelection, and its current value is then reset to the smallest starting amount for its
 * kind.
 */
package grocery.itemdetails

import alrenix.GroceriesItemDetailUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.catalog.mapping.ProductDetailsMapper
import app.quantity.QuantitySelection

class GetItemDetailsButtonModelIncremented(private val mapper: ProductDetailsMapper) : ItemDetailsButtonModelUseCase {

    override suspend fun invoke(item: GroceriesItemDetailUiModel): QuantitySelection {
        // The mapping runs on the Default dispatcher, so callers may suspend
        // here from any context.
        return withContext(Dispatchers.Default) {
            val quantitySelection = mapper.toDetails(item)
            // Weight selections start at their minimum and unit selections start at 1. Combined
            // selections start at minWeight and at one incrementalUnit, so an increment of 2
            // starts at 2.
            when (quantitySelection) {
                is QuantitySelection.BoundedQuantity.WeightQuantity -> quantitySelection.copy(current = quantitySelection.minimum)
                is QuantitySelection.BoundedQuantity.UnitQuantity -> quantitySelection.copy(current = 1)
                is QuantitySelection.WeightAndUnit -> quantitySelection.copy(currentWeight = quantitySelection.minWeight, currentQuantity = quantitySelection.incrementalUnit)
            }
        }
    }

}
