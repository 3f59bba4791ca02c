/*
 * Shows merchant items as a ListAdapter, so list updates are diffed through
 * MerchantCardDiffCallback instead of redrawing every row. Each holder gets the adapter's two
 * callbacks and the favorite animation binder when it is created. On bind, the holder sets the
 * click listener, title, unavailable overlay, logo, accessibility text and subtitle. It then
 * passes the animation view, root, card and dispatchFavoriteAction to FavoriteAnimationBinder. A
 * click reports the card's cardClickAction, the holder's current adapter position and the card
 * itself to dispatchAction.
 */
package cardstack.favorite.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.databinding2.AnimatedRowBinding
import app.favorite.lottie.FavoriteAnimationBinder
import merchant.carousel4.SimpleEvdaDorItemCardData
import favorites2.FavoriteContent
import ui.image.loader.loadUrlOfType
import androidx.core.content.ContextCompat

/**
 * Used to manage the List[SimpleEvdaDorItemCardData] data.
 * Also responsible to create the ViewHolder items and call your bind method.
 *
 * @property dispatchAction Callback to be called when the the card's action is performed
 */
class EvdaDorAdapter(
    private val dispatchAction: (CardAction, Int, SimpleEvdaDorItemCardData) -> Unit,
    private val dispatchFavoriteAction: (FavoriteContent) -> Unit,
    private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
) :
    ListAdapter<SimpleEvdaDorItemCardData, EvdaDorAdapter.MerchantCardViewHolder>(MerchantCardDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantCardViewHolder {
        val dataBinding = AnimatedRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MerchantCardViewHolder(
            dataBinding,
            dispatchAction,
            dispatchFavoriteAction,
            favoriteCardAnimationBinder
        )
    }

    /**
     * getItem reads from the list last submitted through submitList, so position must index that
     * list.
     */
    override fun onBindViewHolder(holder: MerchantCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * @property dispatchAction Callback to be called when the the card's action is performed
     */
    class MerchantCardViewHolder(
        private val binding: AnimatedRowBinding,
        private val dispatchAction: (CardAction, Int, SimpleEvdaDorItemCardData) -> Unit,
        private val dispatchFavoriteAction: (FavoriteContent) -> Unit,
        private val favoriteCardAnimationBinder: FavoriteAnimationBinder,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is reassigned on each call, because a recycled holder may still show a
         * different merchant.
         */
        fun bind(card: SimpleEvdaDorItemCardData) {
            // The listener is replaced on every bind so that it captures the current card, not the
            // one the holder showed before.
            binding.root.setOnClickListener {
                onCardClick(this, card, it)
            }

            binding.titleText.text = card.name

            bindOverlay(card, binding)

            bindImage(card, binding)

            bindContentDescription(card, binding)

            bindSubtitle(card, binding)

            favoriteCardAnimationBinder.bind(
                binding.animationView,
                binding.root,
                card,
                dispatchFavoriteAction,
            )
        }

        private fun onCardClick(
            holder: MerchantCardViewHolder,
            card: SimpleEvdaDorItemCardData,
            view: View?
        ) {
            // adapterPosition is read when the click happens, so it reflects moves made after
            // binding. It is RecyclerView.NO_POSITION (-1) if the holder is no longer in the
            // adapter.
            dispatchAction(card.cardClickAction, holder.adapterPosition, card)
        }

        private fun bindContentDescription(
            card: SimpleEvdaDorItemCardData,
            binding: AnimatedRowBinding
        ) {
            binding.root.contentDescription = card.contentDescription
        }

        private fun bindOverlay(
            card: SimpleEvdaDorItemCardData,
            binding: AnimatedRowBinding
        ) {
            // An unavailable card shows both the divider and the caption; an available card hides
            // both, which also clears them on a recycled holder.
            binding.divider.isVisible = !card.isAvailable
            binding.captionText.isVisible = !card.isAvailable
        }

        private fun bindSubtitle(
            card: SimpleEvdaDorItemCardData,
            binding: AnimatedRowBinding
        ) {
            // A null or blank subtitle hides the subtitle line and gives the title two lines. For
            // example, subtitle "  " gives maxLines 2 and no subtitle line, while "Open" gives
            // maxLines 1 with the subtitle shown.
            binding.subtitleText.isVisible = !card.subtitle.isNullOrBlank()
            binding.titleText.maxLines = if(card.subtitle.isNullOrBlank()) 2 else 1
            binding.subtitleText.text = card.subtitle
        }

        private fun bindImage(
            card: SimpleEvdaDorItemCardData,
            binding: AnimatedRowBinding
        ) {
            // reset image in case it's recycled from another card layout
            binding.iconStart.setImageDrawable(null)
            val logoUrl = card.logoUrl
            val logoPlaceHolder = card.logoPlaceHolder
            // A logo URL takes priority. With a URL, the loader gets the card's placeholder and
            // error resources. Without a URL, the placeholder drawable is set directly. With
            // neither, the image stays cleared.
            if (logoUrl != null) {
                binding.iconStart.loadUrlOfType(
                    logoUrl.imageUrlType,
                    logoUrl.baseUrl,
                    logoUrl.provider
                ) {
                    placeholderResId = card.logoPlaceHolder
                    errorResId = card.logoError
                }
            } else if (logoPlaceHolder != null) {
                binding.iconStart.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, logoPlaceHolder)
                )
            }
        }
    }

    /**
     * areItemsTheSame matches by id, so an edited merchant keeps its row. areContentsTheSame
     * compares with ==, so the item type's equals decides whether a matched row is rebound.
     */
    private class MerchantCardDiffCallback : DiffUtil.ItemCallback<SimpleEvdaDorItemCardData>() {
        override fun areItemsTheSame(
            oldItem: SimpleEvdaDorItemCardData,
            newItem: SimpleEvdaDorItemCardData
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SimpleEvdaDorItemCardData,
            newItem: SimpleEvdaDorItemCardData
        ): Boolean {
            return oldItem == newItem
        }

    }
}
