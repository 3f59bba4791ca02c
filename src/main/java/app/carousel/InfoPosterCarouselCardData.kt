/*
 * Card payload for the info-poster carousel: optional header and accessibility text plus its
 * items.
 */
package app.carousel

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class InfoPosterCarouselCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val items: List<InfoPosterCarouselItem>
) : CardData
