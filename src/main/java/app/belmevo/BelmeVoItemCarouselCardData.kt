/*
 * Combines a carousel header, an optional content description and an ordered list of item cards
 * into one card.
 */
package app.belmevo

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class BelmeVoItemCarouselCardData(
    val header: CarouselHeader,
    val contentDescription: String?,
    val items: List<BelmeVoItemCardData>
) : CardData
