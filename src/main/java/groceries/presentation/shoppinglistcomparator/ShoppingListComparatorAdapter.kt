/*
 * Shows comparator results in a RecyclerView that mixes item rows and header cards, using
 * MixedItemDiffCallback to compute list changes. Each item's own itemViewType picks the holder: 0
 * makes an available-item holder, 1 makes an unavailable-item holder, and any other value makes a
 * plain header card.
 */
package groceries.presentation.shoppinglistcomparator

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.comparator.AvailableComparatorItemViewHolder
import app.comparator.UnavailableComparatorItemViewHolder
import app.databinding9.CardHeaderBinding
import app.listing.adapters.MixedItemDiffCallback

import pagemodel.AvailableItemsPageUiModel
import pagemodel.PageItemUiModel
import pagemodel.UnavailableItemsPageUiModel

class ShoppingListComparatorAdapter :
    ListAdapter<PageItemUiModel, RecyclerView.ViewHolder>(MixedItemDiffCallback) {

    /**
     * The view type comes straight from the model, so the models' itemViewType values must match
     * the 0 and 1 branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AvailableComparatorItemViewHolder(
                parent
            )
            1 -> UnavailableComparatorItemViewHolder(
                parent
            )
            else -> BindingViewHolder(CardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Only the two item holders get data. Each cast assumes a type 0 model is an
     * AvailableItemsPageUiModel and a type 1 model is an UnavailableItemsPageUiModel; any other
     * pairing throws ClassCastException. Header holders get nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = getItem(position)

        when (holder) {
            is AvailableComparatorItemViewHolder -> holder.bind(viewModel as AvailableItemsPageUiModel)
            is UnavailableComparatorItemViewHolder -> holder.bind(viewModel as UnavailableItemsPageUiModel)
        }
    }

    inner class BindingViewHolder(binding: CardHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
