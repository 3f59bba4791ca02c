/*
 * Tells DiffUtil how to compare cards: a card's identity is its subtitle, and its contents are
 * judged by title, state or badge, and full equality.
 */
package cardstack

import androidx.recyclerview.widget.DiffUtil
import app.card.core.Card2
import app.card.core.ExtendedCard
import app.card.core.StatefulCard

class CardDiffCallback : DiffUtil.ItemCallback<Card2>() {

    /**
     * Cards with equal subtitles count as the same item, even when their titles differ.
     */
    override fun areItemsTheSame(oldItem: Card2, newItem: Card2): Boolean {
        return oldItem.subtitle == newItem.subtitle
    }

    /**
     * For example, two plain Card2 values that are neither StatefulCard nor ExtendedCard never
     * match here, because the middle clause is then false.
     */
    override fun areContentsTheSame(oldItem: Card2, newItem: Card2): Boolean {
        return oldItem.title == newItem.title &&
            (oldItem is StatefulCard && newItem is StatefulCard && oldItem.state == newItem.state ||
                oldItem is ExtendedCard && newItem is ExtendedCard && oldItem.badge == newItem.badge) &&
            oldItem == newItem
    }
}
