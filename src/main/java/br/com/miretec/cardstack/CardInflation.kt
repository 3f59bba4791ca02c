package br.com.miretec.cardstack

import android.view.ViewGroup
import app.action.CardViewHolder
import app.card.core.Card2
import app.catalog.context.CardStack
import app.catalog.context.renderCard
import java.util.WeakHashMap

/**
 * What to run when a holder made by [inflateCard] is released. Weak keys, so a holder dropped
 * without a release is not kept in memory.
 */
private val releaseCallbacks = WeakHashMap<CardViewHolder, () -> Unit>()

/**
 * Inflates [card] into a holder of its own, outside the stack's list. [onCreated] gets the bound
 * holder and places its view itself; [onReleased] runs when the holder is given back with
 * [release]. A card the stack has no view for is not inflated.
 */
fun CardStack.inflateCard(
    card: Card2,
    parent: ViewGroup,
    onCreated: (CardViewHolder) -> Unit,
    onReleased: () -> Unit,
) {
    renderCard(card, parent, { _, _ -> }) { holder ->
        releaseCallbacks[holder] = onReleased
        onCreated(holder)
    }
}

/**
 * Gives back a holder made by [inflateCard]: it loses the stack's listener, style and running
 * work (the stack's onCardAttached does this), and its release callback runs once.
 */
fun CardStack.release(holder: CardViewHolder) {
    onCardAttached(holder)
    releaseCallbacks.remove(holder)?.invoke()
}
