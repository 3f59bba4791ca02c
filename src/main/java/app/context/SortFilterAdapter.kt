/*
 * Lists sort options as icon-and-text rows, marks the selected one and reports taps through
 * SortFilterListener. updateSortFilters builds SortFilterItems, makes sure a NONE entry exists and
 * submits the list. ListAdapter diffs it with SortFilterDiffCallback. Each row is bound by
 * SortFilterViewHolder, which maps its SortOption to a title, an icon and a description.
 */
package app.context

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filter.SortOption
import resources.DrawableResourceIds
import app.resources3.StringResourceIds
import app.ui.binding9.IconTextBinding
import app.ui.bindingRootContext

class SortFilterAdapter(
    val listener: SortFilterListener
) : ListAdapter<SortFilterAdapter.SortFilterItem, SortFilterAdapter.SortFilterViewHolder>(SortFilterDiffCallback()) {

    fun updateSortFilters(
        sortFilterList: List<SortOption>,
        selectedSort: SortOption?
    ){
        // Works on a copy, so inserting NONE never changes the caller's list.
        val sortList = sortFilterList.toMutableList()
        // NONE is added at index 0 only when it is absent, so [RATING, DISTANCE] becomes NONE,
        // RATING, DISTANCE. If NONE is already present, it keeps its place and no duplicate is
        // added.
        if (!sortFilterList.contains(SortOption.NONE)) {
            sortList.add(0, SortOption.NONE)
        }

        // Each row is compared with selectedSort by ==. A null selectedSort leaves every row
        // unselected, NONE included.
        val items = sortList.map { sortFilter ->
            SortFilterItem(sortFilter, sortFilter == selectedSort)
        }
        submitList(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SortFilterViewHolder {
        val binding = IconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SortFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SortFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SortFilterViewHolder(
        private val binding: IconTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each when here is an expression with no else, so adding a SortOption constant will not
         * compile until title, icon and description all get a branch for it.
         */
        private fun getTitle(sortFilter: SortOption) = bindingRootContext(binding).getString(
            when (sortFilter) {
                SortOption.DELIVERY_FEE -> StringResourceIds.delivery_fee
                SortOption.DELIVERY_TIME -> StringResourceIds.delivery_time
                SortOption.DISTANCE -> StringResourceIds.distance
                SortOption.RATING -> StringResourceIds.rating
                SortOption.PRICE -> StringResourceIds.average
                SortOption.NONE -> StringResourceIds.none_sort
            }
        )

        private fun getIcon(sortFilter: SortOption) = ContextCompat.getDrawable(
            itemView.context,
            when (sortFilter) {
                SortOption.DELIVERY_FEE -> DrawableResourceIds.ic_delivery_fee
                SortOption.DELIVERY_TIME -> DrawableResourceIds.ic_delivery_time
                SortOption.DISTANCE -> DrawableResourceIds.ic_distance_sort
                SortOption.RATING -> DrawableResourceIds.ic_rating_sort_three_stars
                SortOption.PRICE -> DrawableResourceIds.ic_price
                SortOption.NONE -> DrawableResourceIds.ic_none_sort
            }
        )


        private fun getDescription(sortFilter: SortOption) = bindingRootContext(binding).getString(
            when (sortFilter) {
                SortOption.DELIVERY_FEE -> StringResourceIds.sort_by_delivery_fee
                SortOption.DELIVERY_TIME -> StringResourceIds.sort_by_delivery_time
                SortOption.DISTANCE -> StringResourceIds.sort_by_distance
                SortOption.RATING -> StringResourceIds.sort_by_rating
                SortOption.PRICE -> StringResourceIds.sort_by_average
                SortOption.NONE -> StringResourceIds.none_sort_option
            }
        )

        fun bind(item: SortFilterItem) {
            val title = getTitle(item.sortFilter)
            val description = getDescription(item.sortFilter)
            val icon = getIcon(item.sortFilter)
            binding.iconView.setImageDrawable(icon)
            binding.labelView.text = title
            binding.root.contentDescription = description
            // The holder does not toggle the selected state on a tap. The row's look changes only
            // when a new list is submitted and the row is bound again.
            binding.root.isSelected = item.isSelected

            // The listener receives the SortOption, not the adapter position.
            binding.root.setOnClickListener {
                listener.onSortSelected(item.sortFilter)
            }
        }
    }

    interface SortFilterListener {
        fun onSortSelected(sortFilter: SortOption)
    }

    /**
     * SortFilterDiffCallback compares both fields, so a change to isSelected alone is enough to
     * rebind the row.
     */
    data class SortFilterItem(
        val sortFilter: SortOption,
        var isSelected: Boolean
    )
}
