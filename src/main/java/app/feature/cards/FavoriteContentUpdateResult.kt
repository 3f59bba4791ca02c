/*
 * Failure outcomes of a favorite update, each holding the rebuilt card list.
 */
package app.feature.cards

import app.card.core.Card2

sealed class FavoriteContentUpdateResult(val cards: List<Card2>) {
    class Warning2(cards: List<Card2>) : FavoriteContentUpdateResult(cards)
    class RemoveFailed(cards: List<Card2>) : FavoriteContentUpdateResult(cards)
    class SaveFailed(cards: List<Card2>) : FavoriteContentUpdateResult(cards)
}
