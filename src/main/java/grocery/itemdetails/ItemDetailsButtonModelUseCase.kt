/*
 * A suspending use case that maps a grocery item detail to its QuantitySelection.
 */
package grocery.itemdetails

import alrenix.GroceriesItemDetailUiModel
import app.quantity.QuantitySelection

interface ItemDetailsButtonModelUseCase {
    suspend operator fun invoke(groceriesItemDetailUiModel: GroceriesItemDetailUiModel): QuantitySelection
}
