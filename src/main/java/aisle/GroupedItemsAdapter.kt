/*
 * Shows one grocery aisle category as an expandable list: position 0 is the header and, while
 * expanded, each following position is one taxonomy. onCreateViewHolder picks a holder by view
 * type and onBindViewHolder fills it from the shared groupedItem. Tapping the header flips
 * groupedItem.isExpanded, which getItemCount reads, and then notifies the inserted or removed
 * rows, so the flag and the notifications must change together.
 */
package aisle

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ValreDexBinding
import app.databinding6.ItemBinding
import app.groceries.aisle2.AisleCategoryUiModel
import app.groceries.aisle2.AisleTaxonomiesUiModel
import app.groceries.aisle2.GroceriesAisleCategoriesUiModel
import app.payment2.ImageUrlType
import app.ui.attrs.isExpanded
import dish.ui.RandomResourcePicker
import ui.image.loader.load

class GroupedItemsAdapter(
    private val callback: TaxonomyClickListener,
    private val groupedItem: GroceriesAisleCategoriesUiModel,
) : RecyclerView.Adapter<GroupedItemsAdapter.AisleViewHolder>() {



    sealed class AisleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {



        class HeaderViewHolder(parent: ViewGroup) :
            BindingViewHolder<AisleCategoryUiModel, ValreDexBinding>(
                ValreDexBinding.inflate(BindingViewHolder.Companion.getInflater(parent),
                    parent, false
                )
            ) {

            fun bind(
                item: AisleCategoryUiModel,
                isExpanded: Boolean,
                onClickListener: View.OnClickListener
            ) {
                // Drives the expand indicator from the current flag, so rebinding position 0 after
                // a toggle refreshes it.
                binding.endImage.isExpanded = isExpanded

                binding.startImage.load(
                    url = ImageUrlType.DefaultUrl(item.logoUrl),
                ) {
                    placeholderResId = RandomResourcePicker.getPlaceholderImage()
                    errorResId = RandomResourcePicker.getPlaceholderImage()
                }
                binding.title.text = item.name
                binding.subtitle.text = item.description
                itemView.setOnClickListener(onClickListener)
            }
        }

        class TaxonomyViewHolder(parent: ViewGroup, private val onTaxonomyClick:
        (AisleTaxonomiesUiModel) -> Unit) :
            BindingViewHolder<AisleTaxonomiesUiModel, ItemBinding>(
                ItemBinding.inflate(BindingViewHolder.Companion.getInflater(parent),
                    parent, false
                )
            ) {

            fun bind(item: AisleTaxonomiesUiModel) {
                binding.label.text = item.taxonomyLabel
                // Each bind replaces the listener, so a recycled holder reports the item it now
                // shows.
                itemView.setOnClickListener { this.onTaxonomyClick(item) }
            }
        }
    }



    override fun onBindViewHolder(holder: AisleViewHolder, position: Int) {

        when (holder) {
            is AisleViewHolder.HeaderViewHolder -> holder.bind(
                groupedItem.category,
                groupedItem.isExpanded,
                createClickListener()
            )

            is AisleViewHolder.TaxonomyViewHolder -> {
                // The header takes position 0, so taxonomy rows are offset by one: position 3
                // binds taxonomies[2].
                holder.bind(groupedItem.taxonomies[position - 1])
            }

            is BindingViewHolder<*, *> -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AisleViewHolder {
        return when (viewType) {
            // View type 0 comes only from position 0; any other value builds a taxonomy row.
            0 -> AisleViewHolder.HeaderViewHolder(parent)
            else -> AisleViewHolder.TaxonomyViewHolder(parent, callback::onTaxonomyClick)
        }
    }

    private fun createClickListener() = View.OnClickListener {
        // The flag flips before notifying, so getItemCount already returns the new count when the
        // RecyclerView asks.
        groupedItem.isExpanded = !groupedItem.isExpanded
        if (groupedItem.isExpanded) {
            // With 4 taxonomies, expanding inserts positions 1 to 4 and collapsing removes the
            // same range; the header then rebinds to update its indicator.
            notifyItemRangeInserted(1, groupedItem.taxonomies.size)
        } else {
            notifyItemRangeRemoved(1, groupedItem.taxonomies.size)
        }
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        // Collapsed shows only the header; expanded with 4 taxonomies gives 5 rows.
        return if (groupedItem.isExpanded) 1 + groupedItem.taxonomies.size else 1
    }

    // Position 0 holds the category header, every other position a taxonomy.
    override fun getItemViewType(position: Int): Int {
        // takeIf keeps 0 as 0 and turns any other position into null, which becomes type 1.
        return position.takeIf { it == 0 } ?: 1
    }

    companion object

    interface TaxonomyClickListener {
        fun onTaxonomyClick(taxonomy: AisleTaxonomiesUiModel)
    }
}
