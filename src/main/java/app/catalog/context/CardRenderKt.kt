/*
 * Renders one card outside the RecyclerView. It builds a holder from the view provider registered
 * under the card's title and adds it to the parent through the caller's callback. It then wires
 * the holder to the stack and binds the card's data.
 */
package app.catalog.context

import android.view.View
import android.view.ViewGroup
import app.action.CardViewHolder
import app.card.core.Card2
import app.card.core.CardModel
import app.card.core.CardState
import app.card.core.StatefulCard

fun CardStack.renderCard(
    card: Card2,
    parent: ViewGroup,
    addCardToParent: (ViewGroup, View) -> Unit,
    onCardRendered: (cardViewHolder: CardViewHolder) -> Unit,
) {
    if (card !is StatefulCard) return
    val cardStackConfig = cardStackConfig
    // Cards that are not stateful, and titles with no registered provider, return before anything
    // is added to the parent.
    val cardView = cardStackConfig.cardViewProviders[card.title]?.create(parent) ?: return
    val cardItemView = cardView.itemView

    addCardToParent(parent, cardItemView)
    // Sets this stack's listener and style on the holder, gives it a fresh scope and attaches it
    // to the lifecycle before its data is bound.
    onCardDetached(cardView)

    cardView.bindCardData(card) {
        onCardRendered(cardView)
    }
}

fun CardViewHolder.bindCardData(
    card: Card2,
    onCardRendered: () -> Unit = {},
) {
    if (card !is StatefulCard) return
    val cardModel = CardModel(card, CardState.Content(card.state), 0)
    model = cardModel
    onCardRendered()
}
