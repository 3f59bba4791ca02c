/*
 * Shows a carousel's items in a RecyclerView ListAdapter that mixes content cards with a feedback
 * card. getItemViewType picks a view type from the item's class. onCreateViewHolder builds the
 * matching holder with its inflated binding and callback. onBindViewHolder binds the item only
 * when the holder type matches. ItemDiffCallback lets submitted lists be diffed, so only changed
 * rows are rebound.
 */
package zenbenor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.databinding2.FontIconBinding2
import app.databinding2.TwoImageBinding
import awareness.cards.CarouselItem
import awareness.cards.FeedbackType

internal class ZenbeNorAdapter(
    private val onContentAction: (action: CardAction, position: Int, item: CarouselItem) -> Unit,
    private val onFeedBackAction: (type: FeedbackType) -> Unit
) : ListAdapter<CarouselItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    internal companion object {
        internal const val CONTENT_ITEM_VIEW_TYPE = 0
        internal const val FEEDBACK_ITEM_VIEW_TYPE = 1
    }

    /**
     * Any item other than a FeedbackItem, including every ContentItem, maps to
     * CONTENT_ITEM_VIEW_TYPE, and onCreateViewHolder uses the same split.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is CarouselItem.FeedbackItem) FEEDBACK_ITEM_VIEW_TYPE else CONTENT_ITEM_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FEEDBACK_ITEM_VIEW_TYPE) {
            createFeedbackViewHolder(parent)
        } else {
            createContentViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The is-checks on holder skip binding when the holder does not match the item's class,
        // instead of casting and failing.
        when (val item = getItem(position)) {
            is CarouselItem.ContentItem -> {
                if (holder is ContentCardViewHolder) {
                    holder.bindCard(item)
                }
            }

            is CarouselItem.FeedbackItem -> {
                if (holder is FeedbackViewHolder) {
                    holder.bind(item)
                }
            }
        }
    }

    private fun createContentViewHolder(parent: ViewGroup): ContentCardViewHolder {
        val binding = TwoImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentCardViewHolder(binding, onContentAction)
    }

    private fun createFeedbackViewHolder(parent: ViewGroup): FeedbackViewHolder {
        val binding = FontIconBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedbackViewHolder(binding, onFeedBackAction)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<CarouselItem>() {
        override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean {
            return when {
                // Any two feedback items count as the same row, so a copy that records a click is
                // diffed as a change in place, not as a removal and an insertion.
                oldItem is CarouselItem.FeedbackItem && newItem is CarouselItem.FeedbackItem -> true
                oldItem is CarouselItem.ContentItem && newItem is CarouselItem.ContentItem -> {
                    oldItem.id == newItem.id
                }

                else -> false
            }
        }

        /**
         * Uses CarouselItem equality, so a feedback item whose clicked type changed compares as
         * different and is rebound.
         */
        override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean {
            return oldItem == newItem
        }
    }
}
