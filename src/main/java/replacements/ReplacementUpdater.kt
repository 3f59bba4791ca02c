/*
 * Abstracts rebuilding a replaceable item's UI model after a replacement is picked; isSelected
 * defaults to false.
 */
package replacements

import app.replacement2.ReplaceableItemsUiModel
import app.replacement2.ReplacementItemDetail

interface ReplacementUpdater {

    operator fun invoke(
        replaceableItem: ReplaceableItemsUiModel,
        replacement: ReplacementItemDetail,
        isSelected: Boolean = false
    ): ReplaceableItemsUiModel
}
