/*
 * Actions the card screen can dispatch. Three carry data (a page cursor with a section id,
 * favorite content, like data), and four are singletons with no payload.
 */
package app.cards2

import app.like.data.LikeData
import favorites2.FavoriteContent

sealed class CardAction {
    data class LoadMoreCards(val cursor: String, val sectionId: String): CardAction()
    data class FavoriteUpdateAction(val favoriteContent: FavoriteContent) : CardAction()
    data class LikeUpdateAction(val likeData: LikeData): CardAction()
    object Retry: CardAction()
    object Dismiss: CardAction()
    object Clear: CardAction()
    object Reset: CardAction()
}
