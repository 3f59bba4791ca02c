package cardstack

import app.action.CardViewHolder

/**
 * Receives a card view holder's bind, recycle, window-attach and window-detach events from the
 * card stack adapter delegate.
 */
interface CardLifecycleDelegate {

    fun onBindCard(holder: CardViewHolder, position: Int)

    fun onCardRecycled(holder: CardViewHolder)

    fun onCardAttached(holder: CardViewHolder)

    fun onCardDetached(holder: CardViewHolder)
}
