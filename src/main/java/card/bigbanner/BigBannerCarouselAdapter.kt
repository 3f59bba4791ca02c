/*
 * Shows big banner carousel items as image cards in a RecyclerView and diffs new lists by item id.
 * Each holder's width comes from itemWidthFor, which caches one width and recomputes it only when
 * the item count crosses between one and several. A single banner fills the screen minus both
 * margins, while several are narrower so the next card peeks in. Both creation and binding apply
 * that width, so holders made before the count changed are resized when they are rebound. A click
 * passes the item's action, its adapter position and the item to the dispatchAction callback.
 */
package card.bigbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.ui.attrs.getDimenPixelSize
import app.bigbannercarousel.BigBannerCarouselItem
import app.ui.binding5.ImageBinding
import app.nortalin.R
import app.ui.context
import app.ui.dpToPx
import app.ui.pxToDp
import image.transform.ImageTransformation
import ui.image.loader.loadUrlOfType

internal class BigBannerCarouselAdapter(private val dispatchAction: (action: CardAction, adapterPosition: Int, data: BigBannerCarouselItem) -> Unit) :
    ListAdapter<BigBannerCarouselItem, BigBannerCarouselAdapter.BigBannerViewHolder>(BigBannerDiffCallback()) {

    /**
     * Computed on holder creation and reused while itemCount stays on the same side of one;
     * recomputed when it moves between one and several items.
     */
    private var cachedItemWidth: Int? = null

    /**
     * Records whether cachedItemWidth was computed for more than one item; it stays null until the
     * first computation.
     */
    private var cachedForMultiple: Boolean? = null

    /**
     * Returns the cached width when it was computed for the current one-or-several state,
     * otherwise computes, stores and returns a new one. A count change from 3 to 5 reuses the
     * cache, while 1 to 2 recomputes it.
     */
    private fun itemWidthFor(view: View): Int {
        val multiple = itemCount > 1
        return cachedItemWidth?.takeIf { cachedForMultiple == multiple }
            ?: computeItemWidth(view).also {
                cachedItemWidth = it
                cachedForMultiple = multiple
            }
    }

    /**
     * Example with a 1080 px screen and a 48 px margin: several items give (1080 - 48) * 0.88 =
     * 908 px unless maxItemWidth is smaller, and one item gives 1080 - 2 * 48 = 984 px.
     */
    private fun computeItemWidth(parent: View): Int {
        val screenWidth = parent.context.resources.displayMetrics.widthPixels
        // several items: 88% of the width left after one margin, capped at maxItemWidth
        return if (itemCount > 1) {
            minOf(((screenWidth - parent.getDimenPixelSize(R.dimen.carouselHorizontalMargin)) * 0.88).toInt(), maxItemWidth)
        } else {
            screenWidth - parent.getDimenPixelSize(R.dimen.carouselHorizontalMargin) * 2
        }
    }

    private val maxItemWidth = dpToPx(360)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigBannerViewHolder {
        val binderView = ImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemWidth = itemWidthFor(parent)

        // The width is written into the inflated root's layout params before the holder exists, so
        // the first layout already uses the carousel width.
        binderView.root.layoutParams.apply { width = itemWidth }.also {
            binderView.root.rootView.layoutParams = it
            binderView.root.layoutParams = it
        }

        return BigBannerViewHolder(binderView, dispatchAction)
    }

    override fun onBindViewHolder(holder: BigBannerViewHolder, position: Int) {
        val width = itemWidthFor(holder.itemView)
        val layoutParams = holder.itemView.layoutParams
        // Layout params are reassigned only when the width differs, so an unchanged bind does not
        // request a new layout; views without layout params are left untouched.
        if (layoutParams != null && layoutParams.width != width) {
            layoutParams.width = width
            holder.itemView.layoutParams = layoutParams
        }
        holder.bind(getItem(position))
    }

    class BigBannerViewHolder(
        private val binding: ImageBinding,
        private val dispatchAction: (action: CardAction, adapterPosition: Int, data: BigBannerCarouselItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(card: BigBannerCarouselItem) = with(binding) {
            // The listener is replaced on every bind so that a recycled view reports the card it
            // currently shows.
            root.setOnClickListener { onCardClick(card, it) }
            image.contentDescription = card.contentDescription
            // The blur transformation receives the bigBannerImageRadius dimension converted from
            // pixels to dp.
            image.loadUrlOfType(card.imgUrl.imageUrlType, card.imgUrl.baseUrl, card.imgUrl.provider) {
                transformation =
                    ImageTransformation.BlurTransformation(binding.context().resources.getDimensionPixelSize(R.dimen.bigBannerImageRadius).pxToDp())
            }
        }

        private fun onCardClick(card: BigBannerCarouselItem, view: View) {
            dispatchAction(card.action, adapterPosition, card)
        }
    }

    /**
     * Items with the same id count as the same banner, so DiffUtil updates it in place; equality
     * of the whole item decides whether it must be rebound.
     */
    private class BigBannerDiffCallback : DiffUtil.ItemCallback<BigBannerCarouselItem>() {
        override fun areItemsTheSame(oldItem: BigBannerCarouselItem, newItem: BigBannerCarouselItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BigBannerCarouselItem, newItem: BigBannerCarouselItem): Boolean {
            return oldItem == newItem
        }
    }
}
