/*
 * Rebuilds a replaceable item's UI model so the chosen replacement sits first among its related
 * items.
 */
package replacements

import app.replacement2.ReplaceableItemsUiModel
import app.replacement2.ReplacementItemDetail

class ReplacementItemUpdater : ReplacementUpdater {

    override fun invoke(
        replaceableItem: ReplaceableItemsUiModel,
        replacement: ReplacementItemDetail,
        isSelected: Boolean
    ): ReplaceableItemsUiModel {
        val items = (replaceableItem.relatedItems ?: emptyList()).toMutableList()

        if (items.none { it.itemId == replacement.itemId }) {
            // Adding only when no item shares its id avoids duplicates.
            items.add(0, replacement)
        }

        val sortedItems = items.sortedWith(ReplacementComparator(replacement))

        // Unselected puts the replacement in replaceList; selected clears it.
        return replaceableItem.copy(
            replaceList = if (!isSelected) listOf(
                replacement
            ) else emptyList(),
            relatedItems = sortedItems
        )
    }

    // Orders the given replacement before all other items.
    private class ReplacementComparator(private val replacement: ReplacementItemDetail) :
        Comparator<ReplacementItemDetail> {
        /**
         * False sorts before true, so swapping o1 and o2 puts the matching item first: o1 matching
         * gives compareValues(false, true), negative.
         */
        override fun compare(o1: ReplacementItemDetail, o2: ReplacementItemDetail) =
            compareValues(
                o2.itemId == replacement.itemId,
                o1.itemId == replacement.itemId
            )
    }
}
