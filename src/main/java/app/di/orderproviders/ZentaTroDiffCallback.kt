/*
 * Tells DiffUtil how to compare carousel items: items with the same id count as the same entry,
 * and an entry counts as changed when the two items are unequal by equals.
 */
package app.di.orderproviders

import androidx.recyclerview.widget.DiffUtil
import app.mellazo.ZentaTroCarouselItem

class ZentaTroDiffCallback : DiffUtil.ItemCallback<ZentaTroCarouselItem>() {
    override fun areItemsTheSame(
        oldItem: ZentaTroCarouselItem,
        newItem: ZentaTroCarouselItem
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ZentaTroCarouselItem,
        newItem: ZentaTroCarouselItem
    ): Boolean = oldItem == newItem
}
