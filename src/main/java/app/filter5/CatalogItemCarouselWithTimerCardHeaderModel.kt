/*
 * Carries a carousel card header's title, optional action and expiration value.
 */
package app.filter5

import app.action.CardAction

data class CatalogItemCarouselWithTimerCardHeaderModel(
    val title: String,
    val action: CardAction?,
    val expirationDate: Long
)
