/*
 * Holds a timed carousel header's title, optional action and expiration value.
 */
package app.carousel3

import app.action.CardAction

data class CarouselWithTimerHeader(
    val title: String,
    val action: CardAction?,
    val expirationDate: Long
)
