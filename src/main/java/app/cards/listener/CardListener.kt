/*
 * Declares the callbacks run when a card is shown and when an action occurs on a card.
 */
package app.cards.listener

import actions.CardAction
import android.content.Context
import com.appboy.models.cards.Card

interface CardListener {
    fun onCardShown(context: Context, card: Card)
    fun onCardAction(context: Context, card: Card, cardAction: CardAction): Boolean
}
