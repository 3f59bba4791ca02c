/*
 * Shows a mixed list of filter controls in a RecyclerView, one row per FilterItem. getItemViewType
 * reads each item's viewType, and onCreateViewHolder matches that number against a FilterItemType
 * ordinal to pick a layout binding and a holder. onBindViewHolder then hands the item to that
 * holder's bind. Each holder passes the drawing work to a binder object it creates once, and every
 * click path ends in the adapter's shared FilterListener. New lists arrive through updateItems,
 * and the base ListAdapter diffs them against the current list.
 */
package app.context

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding10.SingleViewBinding
import app.filter3.FilterAdapter
import app.filter3.FilterItem
import app.filter3.FilterItem.DefaultFilterDialogItem
import app.filter3.FilterItem.DeliveryTimeFilterItem
import app.filter3.FilterItem.DistanceFilterItem
import app.filter3.FilterItem.FilterOptionsItem
import app.filter3.FilterItem.QuickFilterItem
import app.filter3.FilterItem.SortItem
import app.filter3.FilterItem.TotalPriceFilterItem
import app.filter3.FilterItemType
import app.filter3.FilterListener
import app.filter3.FilterViewHolder
import app.ui.binding9.BadgeRowBinding
import app.ui.binding9.CompactRowBinding
import app.ui.binding9.IconRowBinding
import app.ui.binding9.ImageLabelBaseBinding
import app.ui.binding9.TitledRowBinding

/**
 * Rows are compared by FilterItemDiffCallback whenever a new list is submitted.
 */
class FilterAdapter2(
    val listener: FilterListener, private val context: Context
) : FilterAdapter(FilterItemDiffCallback()) {
    /**
     * Each branch matches a FilterItemType ordinal, so an item's viewType must equal the ordinal
     * of its enum constant to get the right holder. For example, a viewType equal to
     * FILTER_DISTANCE.ordinal yields an IconRowBinding wrapped in a DistanceViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            FilterItemType.FILTER_OPTIONS.ordinal -> {
                val binding = TitledRowBinding.inflate(layoutInflater, parent, false )
                OptionsViewHolder(binding)
            }
            FilterItemType.QUICK_FILTER.ordinal -> {
                val binding = BadgeRowBinding.inflate(layoutInflater, parent, false)
                QuickFilterViewHolder(binding)
            }
            FilterItemType.SORT_OPTIONS.ordinal -> {
                val binding = ImageLabelBaseBinding.inflate(layoutInflater, parent, false)
                SortViewHolder(binding)
            }
            FilterItemType.FILTER_DISTANCE.ordinal -> {
                val binding = IconRowBinding.inflate(layoutInflater, parent, false)
                DistanceViewHolder(binding)
            }
            // Total price and delivery time share the CompactRowBinding layout but differ in the
            // binder each holder creates.
            FilterItemType.FILTER_TOTAL_PRICE.ordinal -> {
                val binding = CompactRowBinding.inflate(layoutInflater, parent, false)
                TotalPriceViewHolder(binding)
            }
            FilterItemType.FILTER_DELIVERY_TIME.ordinal -> {
                val binding = CompactRowBinding.inflate(layoutInflater, parent, false)
                DeliveryTimeViewHolder(binding)
            }
            FilterItemType.DEFAULT_FILTER_DIALOG.ordinal -> {
                val binding = IconRowBinding.inflate(layoutInflater, parent, false)
                DialogViewHolder(binding)
            }
            else -> {
                val binding = SingleViewBinding.inflate(layoutInflater, parent, false)
                DefaultViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * submitList computes the diff off the main thread, so the rows change once the diff completes
     * rather than when this returns.
     */
    override fun updateItems(items: List<FilterItem>) {
        submitList(items)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Holders are inner classes so their bind methods can hand the adapter's listener to the
     * binders without storing it themselves.
     */
    inner class QuickFilterViewHolder(
        private val binding: BadgeRowBinding
    ) : FilterViewHolder(binding.root) {
        /**
         * The binder is built once per holder and reused on every rebind, so it has to reset any
         * view state it changes.
         */
        private val quickFilterHelper = QuickFilterBinder(binding)

        override fun bind(item: FilterItem) {

            // An item of any other subtype is ignored, and the row keeps showing whatever it last
            // displayed.
            if (item is QuickFilterItem) {
                quickFilterHelper.bind(item.quickFilter, item.isSelected, listener)
            }
        }
    }

    inner class SortViewHolder(
        private val binding: ImageLabelBaseBinding
    ) : FilterViewHolder(binding.root) {
        private val sortHelper = SortFilterBinder(binding)

        override fun bind(item: FilterItem) {

            if (item is SortItem) {
                sortHelper.bind(item.selectedSort, listener)
            }
        }
    }

    inner class DialogViewHolder(
        private val binding: IconRowBinding
    ) : FilterViewHolder(binding.root) {
        private val dialogHelper = ItemTitleBinder(binding)

        override fun bind(item: FilterItem) {
            if (item is DefaultFilterDialogItem) {
                // The click callback captures this item's code, so opening the dialog reports the
                // code from the most recent bind.
                dialogHelper.bind(
                    itemTitle = item.filterTitle,
                    selected = item.isSelected,
                    label = item.selectedOptionName,
                    onClickListenerCallback = { listener.onFilterDialogOpened(item.code) }
                )
            }
        }
    }

    inner class DeliveryTimeViewHolder(
        private val binding: CompactRowBinding
    ) : FilterViewHolder(binding.root) {
        /**
         * Delivery time rows are drawn by PriceFilterBinder, which shows the selected value as a
         * whole number.
         */
        private val deliveryTimeHelper = PriceFilterBinder(binding)

        override fun bind(item: FilterItem) {
            if (item is DeliveryTimeFilterItem) {
                deliveryTimeHelper.bind(item.filterOption, item.selectedValue, listener)
            }
        }
    }

    inner class TotalPriceViewHolder(
        private val binding: CompactRowBinding
    ) : FilterViewHolder(binding.root) {
        private val totalPriceHelper = ValueFilterBinder(binding)

        override fun bind(item: FilterItem) {
            if (item is TotalPriceFilterItem) {
                totalPriceHelper.bind(item.filterOption, item.selectedValue, listener)
            }
        }
    }

    inner class DistanceViewHolder(
        private val binding: IconRowBinding
    ) : FilterViewHolder(binding.root) {
        private val distanceHelper = DistanceFilterBinder(binding)

        override fun bind(item: FilterItem) {
            if (item is DistanceFilterItem) {
                distanceHelper.bind(item.filterOption, item.selectedDistance, listener)
            }
        }
    }

    inner class OptionsViewHolder(
        private val binding: TitledRowBinding
    ) : FilterViewHolder(binding.root) {
        private val optionsHelper = CounterFilterBinder(binding)

        override fun bind(item: FilterItem) {
            if (item is FilterOptionsItem) {
                // Only the count of selected options is passed on; the options themselves are not
                // used here.
                optionsHelper.bind(item.selectedFilterOptionsCount, listener)
            }
        }
    }

    inner class DefaultViewHolder(
        private val binding: SingleViewBinding
    ) : FilterViewHolder(binding.root) {
        /**
         * Nothing is bound, so the row shows only the layout's static content.
         */
        override fun bind(item: FilterItem) {}
    }
}
