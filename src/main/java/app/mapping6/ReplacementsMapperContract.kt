/*
 * Maps ReplacementItemsArgs plus a low stock tag to the UI model.
 */
package app.mapping6

import app.groceries.replacement.ReplacementItemsArgs
import app.replacement2.ReplacementItemsUiModel

interface ReplacementsMapperContract {
    fun map(from: ReplacementItemsArgs, lowStockModel: String): ReplacementItemsUiModel
}
