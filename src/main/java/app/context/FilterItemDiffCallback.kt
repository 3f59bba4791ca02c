/*
 * Tells DiffUtil which FilterItem rows are the same row and whether their shown values changed, so
 * a submitted list updates only the rows that moved or changed. areItemsTheSame pairs rows by
 * subtype, and for quick-filter, dialog and delivery-time rows also by a key field.
 * areContentsTheSame then compares only the selection-related field of that subtype. DiffUtil asks
 * for contents only on pairs that areItemsTheSame accepted.
 */
package app.context

import androidx.recyclerview.widget.DiffUtil
import app.filter3.FilterItem

internal class FilterItemDiffCallback : DiffUtil.ItemCallback<FilterItem>() {

    /**
     * Matches by type alone, so any two FilterOptionsItem rows count as one row whatever their
     * values.
     */
    private fun areSameBanner(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem is FilterItem.FilterOptionsItem && newItem is FilterItem.FilterOptionsItem
    }

    private fun areSameDivider(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem is FilterItem.DistanceFilterItem && newItem is FilterItem.DistanceFilterItem
    }

    private fun areSameFooter(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem is FilterItem.SortItem && newItem is FilterItem.SortItem
    }

    /**
     * Quick-filter rows also need equal quickFilter, so two different quick filters stay separate
     * rows, and a changed quickFilter shows as a remove plus an insert rather than a rebind.
     */
    private fun areSameTag(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return (oldItem is FilterItem.QuickFilterItem && newItem is FilterItem.QuickFilterItem) &&
                (oldItem.quickFilter == newItem.quickFilter)
    }

    private fun areSameCategory(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem is FilterItem.DefaultFilterDialogItem && newItem is FilterItem.DefaultFilterDialogItem &&
                oldItem.code == newItem.code
    }

    private fun areSameHeader(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem is FilterItem.DeliveryTimeFilterItem && newItem is FilterItem.DeliveryTimeFilterItem &&
                oldItem.filterOption == newItem.filterOption
    }

    /**
     * A pair counts as the same row if any one helper matches; a pair of two different subtypes
     * fails every helper and gives false.
     */
    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return areSameBanner(oldItem, newItem)
                || areSameFooter(oldItem, newItem)
                || areSameTag(oldItem, newItem)
                || areSameDivider(oldItem, newItem)
                || areSameCategory(oldItem, newItem)
                || areSameHeader(oldItem, newItem)

    }

    /**
     * Compares Actual Values
     **/

    override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        // Only the one listed field per subtype is compared, so a change in any other field of an
        // item does not cause a rebind. The else branch covers pairs of different subtypes and any
        // subtype not listed, and it forces a rebind.
        return when {
            (oldItem is FilterItem.FilterOptionsItem && newItem is FilterItem.FilterOptionsItem) ->
                oldItem.selectedFilterOptionsCount == newItem.selectedFilterOptionsCount

            (oldItem is FilterItem.SortItem && newItem is FilterItem.SortItem) ->
                oldItem.selectedSort == newItem.selectedSort

            (oldItem is FilterItem.QuickFilterItem && newItem is FilterItem.QuickFilterItem) ->
                oldItem.isSelected == newItem.isSelected

            (oldItem is FilterItem.DistanceFilterItem && newItem is FilterItem.DistanceFilterItem) -> {
                oldItem.selectedDistance == newItem.selectedDistance
            }

            (oldItem is  FilterItem.DefaultFilterDialogItem && newItem is  FilterItem.DefaultFilterDialogItem) -> {
                (oldItem.selectedOptionName == newItem.selectedOptionName)
                        && oldItem.isSelected == newItem.isSelected
            }

            (oldItem is  FilterItem.DeliveryTimeFilterItem && newItem is  FilterItem.DeliveryTimeFilterItem) -> {
                oldItem.selectedValue == newItem.selectedValue
            }
            else -> false
        }
    }
}
