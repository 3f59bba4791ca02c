/*
 * Maps a raw ReplacementList plus a low stock tag to the UI model.
 */
package app.mapping6

import replacement.ReplacementList
import app.replacement2.ReplacementItemsUiModel

interface MenuReplacementsMapperContract {
    fun map(from: ReplacementList, lowStockModel: String): ReplacementItemsUiModel
}
