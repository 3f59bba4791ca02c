/*
 * Callback for a tap on a card, given its adapter position, the card and its view holder.
 */
package cardstack

import app.action.CardViewHolder
import app.card.core.Card2

interface CardClickListener {

    fun onCardClick(position: Int, card: Card2, holder: CardViewHolder)
}
