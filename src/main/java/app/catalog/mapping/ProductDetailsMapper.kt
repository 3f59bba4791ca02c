/*
 * Suspendable contract turning an item detail UI model into a quantity selection.
 */
package app.catalog.mapping

import app.quantity.QuantitySelection
import alrenix.GroceriesItemDetailUiModel

interface ProductDetailsMapper {

    suspend fun toDetails(from: GroceriesItemDetailUiModel): QuantitySelection
}
