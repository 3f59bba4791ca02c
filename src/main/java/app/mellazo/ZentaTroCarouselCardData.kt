/*
 * Holds a carousel's optional description and header with its ordered item list.
 */
package app.mellazo

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class ZentaTroCarouselCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val items: List<ZentaTroCarouselItem>,
) : CardData
