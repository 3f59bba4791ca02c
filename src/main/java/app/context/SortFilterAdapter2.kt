/*
 * Shows a list of sort options in a RecyclerView, one labelled row per option, and reports a
 * tapped option through SortFilterListener. submitList replaces the adapter's own copy of the
 * options and redraws every row. Each view holder then reads that list by position when bound.
 */
package app.context

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.filter.SortOption
import app.resources3.StringIds
import app.ui.binding9.LabelBaseBinding

class SortFilterAdapter2(
    val listener: SortFilterListener,
) : RecyclerView.Adapter<SortFilterAdapter2.SortFilterViewHolder>() {
    private val items = mutableListOf<SortOption>()

    inner class SortFilterViewHolder(
        private val binding: LabelBaseBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val sortFilter = items[position]
            // Every SortOption maps to a string resource and there is no else branch, so a new
            // enum value must be mapped here.
            val optionResource = when (sortFilter) {
                SortOption.PRICE -> StringIds.sortOptionPrice
                SortOption.DELIVERY_TIME -> StringIds.sortOptionDeliveryTime
                SortOption.DELIVERY_FEE -> StringIds.sortOptionDeliveryFee
                SortOption.RATING -> StringIds.sortOptionRating
                SortOption.DISTANCE -> StringIds.sortOptionDistance
                SortOption.NONE -> StringIds.sortOptionNone
            }
            // No divider below the last option
            val isLast = position == items.size - 1
            // With three options, positions 0 and 1 show a separator and position 2 hides it.
            binding.separatorView.isVisible = !isLast
            binding.labelView.text = binding.root.context.getString(optionResource)

            binding.labelView.setOnClickListener {
                listener.onSortFilterSelected(sortFilter)
            }
        }
    }

    fun submitList(sortFilterList: List<SortOption>) {
        // Clearing and refilling copies the elements, so later changes to the caller's list do not
        // reach the adapter until submitList is called again.
        items.clear()
        items.addAll(sortFilterList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SortFilterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortFilterViewHolder {
        val binding = LabelBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SortFilterViewHolder(binding)
    }

    interface SortFilterListener {
        fun onSortFilterSelected(sortFilter: SortOption)
    }
}
