/*
 * Carousel card data: an optional description plus the list of items.
 */
package app.carousel2

import app.card.core.CardData

data class ActionButtonCarouselCardData(
    val contentDescription: String?,
    val cards: List<ActionButtonCarouselItem>
) : CardData
