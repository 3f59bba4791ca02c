/*
 * Shows a list of SingleFilterOption choices with their selection state and reports taps to the
 * listener. Callers push data through updateFilterOptions, which pairs each option with its
 * selected flag and submits the list. ListAdapter diffs that list with OptionDiffCallback and
 * binds the changed rows, and each view holder hands the drawing to SingleFilterViewHolder.
 */
package app.context

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filter.SingleFilterOption
import app.payment2.ImageUrlType
import app.ui.binding9.SelectableItemBinding
import filter.ui.SingleFilterViewHolder

class FilterOptionAdapter(
    private val listener: (SingleFilterOption) -> Any
) : ListAdapter<FilterOptionAdapter.FilterOptionItem, FilterOptionAdapter.FilterOptionViewHolder>(OptionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterOptionViewHolder {
        val binding = SelectableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterOptionViewHolder(binding)
    }

    /**
     * Selection comes from contains on the HashSet, so it depends on SingleFilterOption equality
     * and hashing. Options that are in the set but not in filterOptions are ignored.
     */
    fun updateFilterOptions(filterOptions: List<SingleFilterOption>, selectedOption: HashSet<SingleFilterOption>) {
        val results = filterOptions.map {
            FilterOptionItem(it, selectedOption.contains(it))
        }
        submitList(results)
    }

    override fun onBindViewHolder(
        holder: FilterOptionViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class FilterOptionViewHolder(binding: SelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val optionView = SingleFilterViewHolder(binding)

        fun bind(item: FilterOptionItem) {
            // The icon URL is built from the option's code. The click callback passes the tapped
            // option to the listener, and the listener's return value is dropped.
            optionView.bind(
                item.filterOption, item.isSelected, ImageUrlType.PaymentIconUrl(item.filterOption.code)
            ) { listener.invoke(it) }
        }
    }

    data class FilterOptionItem(
        val filterOption: SingleFilterOption,
        var isSelected: Boolean
    )

}
