/*
 * Feeds merchant carousel cards into a RecyclerView, inflating one dish-price card layout per
 * holder and letting DiffUtil compute the changes when a new list is submitted.
 */
package app.merchant.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.action.CardAction
import app.action2.CardContentClickAction
import app.databinding2.DishPriceCardBinding
import app.merchant3.MerchantListWithCarouselItemCard

/**
 * Adapter rendering a list of [MerchantListWithCarouselItemCard] instances.
 */
class CardListAdapter(
    private val dispatchAction: (action: CardAction, cardClickAnalytics: CardContentClickAction?) -> Unit
) : ListAdapter<MerchantListWithCarouselItemCard, CardViewHolder>(CardDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardViewHolder {
        val binding = DishPriceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The click callback is handed to every holder, which invokes it with the card's action
        // and analytics.
        return CardViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class CardDiffCallback : DiffUtil.ItemCallback<MerchantListWithCarouselItemCard>() {

        /**
         * Identity is the card id, so a card whose id is unchanged is updated in place rather than
         * removed and reinserted.
         */
        override fun areItemsTheSame(
                oldItem: MerchantListWithCarouselItemCard,
                newItem: MerchantListWithCarouselItemCard
        ): Boolean = oldItem.id == newItem.id

        /**
         * Relies on the card type's equals, so any field difference rebinds the holder.
         */
        override fun areContentsTheSame(
                oldItem: MerchantListWithCarouselItemCard,
                newItem: MerchantListWithCarouselItemCard
        ): Boolean = oldItem == newItem
    }
}
