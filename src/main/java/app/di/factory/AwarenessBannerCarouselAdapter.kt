/*
 * Shows carousel banner items as image views whose width depends on how many items the list holds.
 * itemWidthFor computes that width and caches it together with whether the list had more than one
 * item, recomputing only when that flag flips. onCreateViewHolder applies the width to new views,
 * and onBindViewHolder rewrites it on recycled views that no longer match. Each holder loads its
 * banner image with a blur transformation and reports clicks through dispatchAction with its
 * adapter position. Items are matched by id and compared by full equality.
 */
package app.di.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.awareness.AwarenessBannerCarouselItem
import app.ui.binding5.ImageBinding
import app.resources.AppResources
import app.ui.attrs.getDimenPixelSize
import app.ui.dpToPx
import app.ui.pxToDp
import app.ui.rootContext
import image.transform.ImageTransformation
import ui.image.loader.load

class AwarenessBannerCarouselAdapter(
    private val dispatchAction: (CardAction, Int, AwarenessBannerCarouselItem) -> Unit
) : ListAdapter<AwarenessBannerCarouselItem, AwarenessBannerCarouselAdapter.AwarenessBannerViewHolder>(
    AwarenessBannerDiffCallback()
) {

    /**
     * Upper bound on a banner's width, applied only when several banners share the row.
     */
    private val maxItemWidth = dpToPx(360)

    /**
     * Filled by onCreateViewHolder and reused while the item count stays on the same side of one;
     * recomputed when it moves between one and several items.
     */
    private var cachedItemWidth: Int? = null

    /**
     * The itemCount > 1 value that cachedItemWidth was computed for; it stays null until the first
     * computation.
     */
    private var cachedForMultiple: Boolean? = null

    /**
     * Example: the cache holds 908 computed for several items, and submitList then leaves one
     * item. multiple becomes false, takeIf fails, and the width is recalculated and cached with
     * the new flag.
     */
    private fun itemWidthFor(view: View): Int {
        val multiple = itemCount > 1
        return cachedItemWidth?.takeIf { cachedForMultiple == multiple }
            ?: calculateItemWidth(view).also {
                cachedItemWidth = it
                cachedForMultiple = multiple
            }
    }

    private fun calculateItemWidth(parent: View): Int {
        val screenWidth = parent.context.resources.displayMetrics.widthPixels

        val marginLeft = parent.getDimenPixelSize(AppResources.Dimens.SCREEN_MARGIN)

        // Example with a 1080 px screen and a 48 px margin. With several items the width is (1080
        // - 48) * 0.88 = 908.16, truncated to 908 and then capped at maxItemWidth. With one item
        // it is 1080 - 96 = 984, with the margin taken on both sides and no cap.
        val itemWidth = if (itemCount > 1) {
            // Leaves part of the next banner visible
            val widthWithPeek = ((screenWidth - marginLeft) * 0.88).toInt()
            widthWithPeek.coerceAtMost(maxItemWidth)
        } else {
            (screenWidth - (marginLeft * 2))
        }

        return itemWidth
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AwarenessBannerViewHolder {
        val binding = ImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Reused for later holders until the item count moves between one and several.
        val width = itemWidthFor(parent)

        binding.root.apply {
            // Inflating with a parent and attachToRoot false gives the root layout params
            // generated from that parent, and only their width is changed.
            val layoutParams = this.layoutParams
            layoutParams.width = width
            rootView.layoutParams = layoutParams
            this.layoutParams = layoutParams
        }

        return AwarenessBannerViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: AwarenessBannerViewHolder, position: Int) {
        val width = itemWidthFor(holder.itemView)
        val layoutParams = holder.itemView.layoutParams
        // A recycled view may have been sized for the other item-count case, so its width is
        // corrected here. Params are reassigned only on a change, since setting them requests a
        // new layout.
        if (layoutParams != null && layoutParams.width != width) {
            layoutParams.width = width
            holder.itemView.layoutParams = layoutParams
        }
        holder.bind(getItem(position))
    }

    class AwarenessBannerViewHolder(
        private val binding: ImageBinding,
        private val dispatchAction: (CardAction, Int, AwarenessBannerCarouselItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(card: AwarenessBannerCarouselItem) {
            binding.image.contentDescription = card.contentDescription
            binding.root.setOnClickListener { handleClick(card, it) }

            // The blur radius is read from resources in pixels and converted to dp before it
            // reaches the transformation.
            binding.image.load(card.imgUrl.imageUrlType, card.imgUrl.baseUrl, card.imgUrl.provider) {
                val blurRadius = binding
                    .rootContext
                    .resources
                    .getDimensionPixelSize(AppResources.Dimens.BLUR_RADIUS)
                    .pxToDp
                this.transformation = ImageTransformation.BlurTransformation(blurRadius)
            }
        }

        private fun handleClick(card: AwarenessBannerCarouselItem, view: View) {
            // bindingAdapterPosition is passed as it is; it can be RecyclerView.NO_POSITION if the
            // click arrives after the item left the adapter.
            this.dispatchAction(card.action, bindingAdapterPosition, card)
        }
    }

    private class AwarenessBannerDiffCallback : DiffUtil.ItemCallback<AwarenessBannerCarouselItem>() {

        override fun areItemsTheSame(
            oldItem: AwarenessBannerCarouselItem,
            newItem: AwarenessBannerCarouselItem
        ): Boolean {
            // Two items count as the same banner when their ids match, even if other fields
            // changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AwarenessBannerCarouselItem,
            newItem: AwarenessBannerCarouselItem
        ): Boolean {
            // Relies on the item's equals, so a change in any compared field makes the row rebind.
            return oldItem == newItem
        }
    }

}
