/*
 * Shows a list of CardItem values as dish cards, with ListAdapter computing the diffs. Each new
 * holder gets a card inflated with uniform carousel padding. Binding hands the item to the shared
 * PricedItemCardBinder, and any action the card raises goes to dispatchAction with the holder's
 * current position and its item.
 */
package talbelor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.card2.CardItem
import app.common.factory.PricedItemCardBinder
import app.databinding2.DishCardBinding
import app.resources.AppResources
import app.ui.attrs.updatePadding
import app.ui.bindingRootContext

class PricedItemAdapter(
    private val pricedItemCardBinder: PricedItemCardBinder,
    private val dispatchAction: (
        action: CardAction,
        itemPosition: Int,
        cardItem: CardItem
    ) -> Unit
) : ListAdapter<CardItem, PricedItemAdapter.PricedItemViewHolder>(PricedItemDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PricedItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val binding = DishCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        adjustViewForCarousel(binding)

        return PricedItemViewHolder(
            binding = binding,
            pricedItemCardBinder = pricedItemCardBinder,
            dispatchAction = dispatchAction
        )
    }

    override fun onBindViewHolder(
        holder: PricedItemViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    private fun adjustViewForCarousel(binding: DishCardBinding) {
        val carouselPadding =
            binding.bindingRootContext.resources
                .getDimensionPixelSize(AppResources.Dimens.carouselPadding)

        // The same padding is applied through all = to each card root.
        binding.root.updatePadding(
            all = carouselPadding
        )
    }

    inner class PricedItemViewHolder(
        private val binding: DishCardBinding,
        private val pricedItemCardBinder: PricedItemCardBinder,
        private val dispatchAction: (
            action: CardAction,
            itemPosition: Int,
            cardItem: CardItem
        ) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pricedItemCardData: CardItem) {
            // adapterPosition is read when the action fires, not at bind time, so it reflects
            // moves since binding and can be NO_POSITION if the item was removed.
            pricedItemCardBinder.bind(binding, pricedItemCardData) { action ->
                dispatchAction(action, adapterPosition, pricedItemCardData)
            }
        }
    }

    private class PricedItemDiffCallback : DiffUtil.ItemCallback<CardItem>() {

        /**
         * Same id means the same item; equals then decides whether it needs rebinding, so an item
         * with an unchanged id but changed fields is rebound in place.
         */
        override fun areItemsTheSame(
            oldItem: CardItem,
            newItem: CardItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CardItem,
            newItem: CardItem
        ): Boolean = oldItem == newItem
    }
}
