/*
 * Diff rules for FilterRow lists. Two rows are the same row when both their Kotlin class and
 * itemViewType agree. Their contents are then compared by the option data that each row kind
 * carries.
 */
package app.context

import androidx.recyclerview.widget.DiffUtil
import app.context.FilterAdapter.FilterRow

class MixedItemDiffCallback : DiffUtil.ItemCallback<FilterRow>() {

    /**
     * Compares Id's
     **/
    override fun areItemsTheSame(oldItem: FilterRow, newItem: FilterRow): Boolean {
        // No key inside the row is compared, so two PaymentRows with different options still count
        // as one row, and the change is shown as a content update rather than a remove and insert.
        return oldItem::class == newItem::class && oldItem.itemViewType == newItem.itemViewType
    }

    /**
     * Compares Actual Values
     **/
    override fun areContentsTheSame(
        oldItem: FilterRow,
        newItem: FilterRow
    ): Boolean {
        // Any FilterRow subtype not listed here falls to else and returns false, so such a row is
        // rebound on every submitted list even when nothing in it changed.
        return when {
            oldItem is FilterRow.PaymentRow && newItem is FilterRow.PaymentRow -> oldItem.filterOption == newItem.filterOption

            oldItem is FilterRow.SpecialRow && newItem is FilterRow.SpecialRow -> oldItem.filterOption == newItem.filterOption

            oldItem is FilterRow.AveragePriceRow && newItem is FilterRow.AveragePriceRow -> oldItem.filterOptions == newItem.filterOptions

            oldItem is FilterRow.CuisineRow && newItem is FilterRow.CuisineRow -> oldItem.filterOptions == newItem.filterOptions

            oldItem is FilterRow.DeliveryFeeRow && newItem is FilterRow.DeliveryFeeRow -> oldItem.filterOptions == newItem.filterOptions

            oldItem is FilterRow.SortRow && newItem is FilterRow.SortRow -> oldItem.filterOptions == newItem.filterOptions


            oldItem is FilterRow.DistanceRow && newItem is FilterRow.DistanceRow -> oldItem.sliderFilterOption == newItem.sliderFilterOption

            else -> false
        }
    }
}
