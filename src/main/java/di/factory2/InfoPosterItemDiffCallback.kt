package di.factory2

import androidx.recyclerview.widget.DiffUtil
import app.carousel.InfoPosterCarouselItem

/**
 * Info poster items are the same item when their ids match; their contents are the same when
 * every property is equal.
 */
class InfoPosterItemDiffCallback : DiffUtil.ItemCallback<InfoPosterCarouselItem>() {
    override fun areItemsTheSame(oldItem: InfoPosterCarouselItem, newItem: InfoPosterCarouselItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: InfoPosterCarouselItem, newItem: InfoPosterCarouselItem): Boolean {
        return oldItem == newItem
    }
}
