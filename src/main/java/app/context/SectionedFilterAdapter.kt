/*
 * Shows a section of filter options as icon-and-label rows, with one of them marked selected.
 * submitSections decides which option is selected, wraps every option in an Item carrying the
 * section title, and submits the list for diffing by SectionDiffCallback. Each holder sets the
 * icon, label, accessibility text and selected state, and reports taps to the
 * SectionOptionListener.
 */
package app.context

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.checkout.factories.StoreFilterType
import app.filter.SingleFilterOption
import app.resources3.FilterIconIds
import app.ui.binding9.IconTextBinding

class SectionedFilterAdapter(
    val listener: SectionOptionListener
) : ListAdapter<SectionedFilterAdapter.Item, SectionedFilterAdapter.SectionViewHolder>(SectionDiffCallback()) {

    interface SectionOptionListener {
        fun onOptionSelected(filterOption: SingleFilterOption, selected: Boolean)
    }

    fun submitSections(filterOptions: List<SingleFilterOption>, sectionTitle: String, selectedOption: SingleFilterOption?) {
        // With no explicit choice, the first option flagged isDefault is used; if none is flagged,
        // no row is selected.
        val selected = selectedOption ?: filterOptions.find { it.isDefault }
        val selectedItems = ArrayList<Item>(filterOptions.size)

        filterOptions.forEach { filterOption ->
            val isSelected = filterOption.code.equals(selected?.code, ignoreCase = true)
            selectedItems.add(Item(filterOption, isSelected, sectionTitle))
        }

        submitList(selectedItems)
    }

    inner class SectionViewHolder(private val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) {
            val contentDescription = describe(item)
            val icon = iconFor(item.filterOption)
            binding.iconView.setImageDrawable(icon)
            binding.labelView.text = item.filterOption.name
            binding.root.contentDescription = contentDescription
            // The selected state is set on every bind, so recycled views never keep an old
            // highlight.
            binding.root.isSelected = item.isSelected

            binding.root.setOnClickListener { onItemClick(item, it) }
        }

        private fun onItemClick(item: Item, view: View) {
            // The listener receives the state the row had before the tap and decides what the tap
            // means.
            listener.onOptionSelected(item.filterOption, item.isSelected)
        }

        private fun describe(item: Item): String {
            // A section title of Type and an option named Market give the description "Type
            // Market".
            return item.sectionTitle + " " + item.filterOption.name
        }

        /**
         * A code that StoreFilterType.fromValue does not resolve, or a type other than the three
         * listed, gives a null drawable, which clears any previous icon.
         */
        private fun iconFor(filterOption: SingleFilterOption): Drawable? {
            val type = StoreFilterType.fromValue(filterOption.code)
            val typeId = when(type?.name) {
                StoreFilterType.Restaurant.name -> FilterIconIds.restaurant
                StoreFilterType.Market.name -> FilterIconIds.market
                StoreFilterType.All.name -> FilterIconIds.all
                else -> null
            }

            return if (typeId != null) ContextCompat.getDrawable(itemView.context, typeId) else null
        }
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = IconTextBinding.inflate(layoutInflater, parent, false)
        return SectionViewHolder(binding)
    }

    data class Item(
        val filterOption: SingleFilterOption,
        val isSelected: Boolean,
        val sectionTitle: String
    )
}
