/*
 * A CardListener that forwards both callbacks, with itself as the listener, to
 * CardListenerDefaults. So a shown card is ignored and every action returns false.
 */
package app.cards.listener

import actions.CardAction
import android.content.Context
import com.appboy.models.cards.Card

class DefaultCardListener : CardListener {
    override fun onCardShown(context: Context, card: Card) =
        CardListenerDefaults.handleCardShown(this, context, card)

    override fun onCardAction(context: Context, card: Card, cardAction: CardAction): Boolean =
        CardListenerDefaults.handleCardAction(this, context, card, cardAction)
}
