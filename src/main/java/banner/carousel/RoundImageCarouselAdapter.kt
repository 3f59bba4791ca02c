/*
 * Shows carousel banner items in a RecyclerView by inflating an image-and-label layout for each
 * one. Taps go to a callback supplied by the caller, along with the item's action, its adapter
 * position and the item. DiffUtil compares item lists submitted through ListAdapter so that only
 * changed rows are rebound.
 */
package banner.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.banner.BannerCarouselItem
import app.databinding2.ImageTextBinding2
import ui.image.loader.loadUrlOfType

internal class RoundImageCarouselAdapter(
    private val dispatchAction: (CardAction, itemPosition: Int, carouselCardItem: BannerCarouselItem) -> Unit
) : ListAdapter<BannerCarouselItem, RoundImageCarouselAdapter.CardViewHolder>(CardDiffCallback()) {

    /**
     * attachToRoot is false because RecyclerView attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ImageTextBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardViewHolder(binding, dispatchAction)
    }

    /**
     * getItem reads the list most recently given to submitList.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class CardViewHolder(
        private val binding: ImageTextBinding2,
        private val dispatchAction: (CardAction, itemPosition: Int, carouselCardItem: BannerCarouselItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled holder always dispatches
         * the item it is currently showing.
         */
        fun bind(carouselCardItem: BannerCarouselItem) {
            with(binding) {
                root.setOnClickListener { dispatchClick(carouselCardItem, it) }
                label.text = carouselCardItem.title
                image.contentDescription = carouselCardItem.contentDescription
                image.loadUrlOfType(
                    urlType = carouselCardItem.imgUrl.imageUrlType,
                    baseUrl = carouselCardItem.imgUrl.baseUrl,
                    provider = carouselCardItem.imgUrl.provider
                ) {
                    setPlaceholderResId(carouselCardItem.imgPlaceHolder)
                    setErrorResId(carouselCardItem.imgError)
                }
            }
        }

        /**
         * adapterPosition is read at click time, so it reflects moves since binding. It can be
         * RecyclerView.NO_POSITION (-1) while the holder is being removed.
         */
        private fun dispatchClick(carouselCardItem: BannerCarouselItem, view: View) {
            dispatchAction(carouselCardItem.action, adapterPosition, carouselCardItem)
        }
    }

    private class CardDiffCallback : DiffUtil.ItemCallback<BannerCarouselItem>() {

        /**
         * Rows are the same item when ids match. A banner whose id stays the same but whose title
         * changes is kept and rebound, not removed and inserted.
         */
        override fun areItemsTheSame(
            oldItem: BannerCarouselItem,
            newItem: BannerCarouselItem
        ): Boolean = oldItem.id == newItem.id

        /**
         * Relies on BannerCarouselItem's equals to decide whether a row needs rebinding.
         */
        override fun areContentsTheSame(
            oldItem: BannerCarouselItem,
            newItem: BannerCarouselItem
        ): Boolean = oldItem == newItem
    }
}
