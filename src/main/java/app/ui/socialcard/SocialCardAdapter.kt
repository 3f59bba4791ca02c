/*
 * Feeds a list of SocialImageCardContent into SocialCardViewHolder rows built on PriceTagBinding,
 * and stretches each row to the full screen width. The ListAdapter uses SocialCardDiffCallback to
 * work out list changes. Each holder gets the dispatch and like callbacks, the price formatting
 * type, the card data, the list size and the loyalty-tag flag as they are at the moment the holder
 * is created.
 */
package app.ui.socialcard

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.PriceTagBinding
import app.card.core.CardData
import app.action.CardAction
import price.include.PriceIncludeType
import app.dynamiccontent.DynamicContentConfig
import socialimage.card.SocialImageCardContent

internal class SocialCardAdapter(
    private val dispatchAction: (CardAction) -> Unit,
    private val priceIncludeType: PriceIncludeType,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val likeUnlikeAction: (Boolean) -> Unit,
    private val cardData: CardData,
) : ListAdapter<SocialImageCardContent, SocialCardViewHolder>(SocialCardDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialCardViewHolder {
        val parentView = parent.context
        val binding = PriceTagBinding.inflate(LayoutInflater.from(parentView), parent, false)
        binding.root.apply {
            // The root width is set to the display width in pixels, and the holder later sizes the
            // image from it. For example, a width of 1080 with the default 3/4 ratio gives an
            // image 810 px tall.
            val view = parentView.resources.displayMetrics.widthPixels
            val priceTagLayoutParams = this.layoutParams
            priceTagLayoutParams.width = view
            rootView.layoutParams = priceTagLayoutParams
            this.layoutParams = priceTagLayoutParams
        }

        // Read once for each created holder, so a recycled holder keeps the value it was built
        // with.
        val shouldShowStripePriceTag = dynamicContentConfigService.isLoyaltyTagEnabled()

        // itemCount is the list size when this holder is created. The holder shows the stripe tag
        // when this count is 1.
        return SocialCardViewHolder(
            binding,
            dispatchAction,
            priceIncludeType,
            itemCount,
            shouldShowStripePriceTag,
            likeUnlikeAction,
            cardData,
        )
    }

    override fun onBindViewHolder(holder: SocialCardViewHolder, position: Int) {
        // Binding only passes the item on; all view state is set by the holder.
        holder.bindContent(getItem(position))
    }

    private class SocialCardDiffCallback : DiffUtil.ItemCallback<SocialImageCardContent>() {
        override fun areItemsTheSame(
            oldItem: SocialImageCardContent,
            newItem: SocialImageCardContent
        ): Boolean {
            // Items are matched by id only, so an item that keeps its id but changes content is
            // rebound in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SocialImageCardContent,
            newItem: SocialImageCardContent
        ): Boolean {
            // Contents are compared with equals, so any field difference triggers a rebind.
            return oldItem == newItem
        }
    }
}
