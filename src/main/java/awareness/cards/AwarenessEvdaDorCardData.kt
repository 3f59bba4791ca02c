/*
 * An immutable carousel payload made of a header, an optional description and ordered items,
 * compared by value.
 */
package awareness.cards

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class AwarenessEvdaDorCardData(
    val header: CarouselHeader,
    val contentDescription: String?,
    val items: List<CarouselItem>
) : CardData
