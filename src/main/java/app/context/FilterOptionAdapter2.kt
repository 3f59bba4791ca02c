/*
 * Lists single-choice filter options as radio rows. submitOptions turns the raw options plus the
 * current choice into Items that each carry a selected flag, and ListAdapter diffs them with
 * SelectionDiffCallback. Each holder passes its Item and the click listener to a
 * MultiSelectFilterViewHolder helper.
 */
package app.context

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filter.SingleFilterOption
import app.ui.binding9.RadioOptionBinding
import filter.ui.MultiSelectFilterViewHolder

class FilterOptionAdapter2(
    private val listener: OptionClickListener
) : ListAdapter<FilterOptionAdapter2.Item, FilterOptionAdapter2.OptionViewHolder>(SelectionDiffCallback()) {

    interface OptionClickListener {
        fun onOptionClick(filterOption: SingleFilterOption)
    }

    data class Item(
        val filterOption: SingleFilterOption,
        val isSelected: Boolean
    )

    inner class OptionViewHolder(binding: RadioOptionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) {
            helper.bind(item.filterOption, item.isSelected, listener::onOptionClick)
        }

        /**
         * This property is declared after bind but is initialised during construction, so the
         * helper exists before any bind call.
         */
        private val helper = MultiSelectFilterViewHolder(binding)
    }

    /**
     * Codes are matched ignoring case: options A and b with a selected code of B mark only b as
     * selected, and a null selectedOption marks none.
     */
    fun submitOptions(filterOptions: List<SingleFilterOption>, selectedOption: SingleFilterOption?) {
        val selectedItems = ArrayList<Item>(filterOptions.size)

        filterOptions.forEach { filterOption ->
            val isSelected = filterOption.code.equals(selectedOption?.code, ignoreCase = true)
            selectedItems.add(Item(filterOption, isSelected))
        }

        submitList(selectedItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RadioOptionBinding.inflate(layoutInflater, parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
