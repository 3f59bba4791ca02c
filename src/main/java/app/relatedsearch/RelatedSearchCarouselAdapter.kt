/*
 * Shows related search items as tappable chips inside a RecyclerView, diffing each new list
 * against the previous one by item id and then by full equality. Each view holder binds the
 * rich-text label, accessibility text, width, click handler and font icon from one
 * RelatedSearchItemUiModel. A tap sends the item's action and its analytics record together to the
 * dispatchAction callback given to the adapter's constructor, so the adapter itself never handles
 * navigation.
 */
package app.relatedsearch

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action2.CardContentClickAction
import app.databinding2.FontIconBinding3
import app.relatedsearch2.RelatedSearchItemUiModel
import app.resources.R
import app.ui.rootContext
import ui.richtext.RichTextFormatter

internal class RelatedSearchCarouselAdapter(
    private val dispatchAction: (CardAction, CardContentClickAction) -> Unit
) : ListAdapter<RelatedSearchItemUiModel, RelatedSearchCarouselAdapter.RelatedSearchItemViewHolder>(
    RelatedSearchDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedSearchItemViewHolder {
        val binding = FontIconBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelatedSearchItemViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: RelatedSearchItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class RelatedSearchItemViewHolder(
        private val binding: FontIconBinding3,
        private val dispatchAction: (CardAction, CardContentClickAction) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every step writes every view property it touches, including
         * resets; none of them depends on what an earlier step set.
         */
        fun bind(card: RelatedSearchItemUiModel) {
            bindLabel(card)
            bindContentDescription(card)
            bindWidth(card)
            bindClickListener(card)
            bindTitle(card)
        }

        private fun bindLabel(card: RelatedSearchItemUiModel) {
            binding.label.text = RichTextFormatter.format(card.formattedTitle)
        }

        private fun bindContentDescription(card: RelatedSearchItemUiModel) {
            binding.root.contentDescription = card.title
        }

        /**
         * Both the root and the inner layout get the same width, so a matched-parent item fills
         * its whole cell rather than only its outer view.
         */
        private fun bindWidth(card: RelatedSearchItemUiModel) {
            val width = when {
                card.shouldMatchParentWidth -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.layoutParams.width = width
            binding.rootLayout.layoutParams.width = width

            if (card.minWidth != 0) {
                // Scales the minimum width by the screen density
                val metrics = binding.rootContext().resources.displayMetrics
                // Converts density-independent units to pixels: at 320 dpi, 320 / 160 = 2.0, so a
                // minWidth of 168 becomes 336 px, truncated by toInt.
                val relativeDpi = (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
                val scaledSize = card.minWidth * relativeDpi

                binding.rootLayout.minimumWidth = scaledSize.toInt()
                binding.rootLayout.setMinWidth(scaledSize.toInt())
            } else {
                // Clearing to 0 is needed because a recycled holder would otherwise keep the
                // minimum width of the item it showed before.
                binding.rootLayout.minimumWidth = 0
                binding.rootLayout.setMinWidth(0)
            }
        }

        private fun bindTitle(card: RelatedSearchItemUiModel) {
            // A blank icon from the model falls back to the generic search icon string.
            binding.fontIcon.text = card.fontIcon.takeIf { it.isNotEmpty() }
                ?: binding.rootContext().getString(R.string.icon_search)
        }

        private fun bindClickListener(card: RelatedSearchItemUiModel) {
            // Rebinding replaces the listener, so a recycled holder only ever fires for the card
            // it currently shows.
            binding.root.setOnClickListener {
                onCardClicked(card, it)
            }
        }

        private fun onCardClicked(card: RelatedSearchItemUiModel, view: View) {
            dispatchAction(card.action, card.cardClickAnalytics)
        }
    }

    class RelatedSearchDiffCallback : DiffUtil.ItemCallback<RelatedSearchItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: RelatedSearchItemUiModel,
            newItem: RelatedSearchItemUiModel
        ): Boolean {
            // Items count as the same when ids match, letting DiffUtil animate moves and updates
            // instead of removing and re-adding.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RelatedSearchItemUiModel,
            newItem: RelatedSearchItemUiModel
        ): Boolean {
            // Uses equals on the whole model, so any changed field triggers a rebind of that row.
            return oldItem == newItem
        }
    }
}
