/*
 * Failure payload that says which like direction failed and carries the restored card list.
 */
package app.merchant.errors

import app.card.core.Card

sealed class LikeContentResult(val cards: List<Card>) {

    class RemoveLikeResult(cards: List<Card>) : LikeContentResult(cards)
    class AddLikeResult(cards: List<Card>) : LikeContentResult(cards)

}
