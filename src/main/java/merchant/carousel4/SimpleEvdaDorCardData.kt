/*
 * Holds a carousel's optional description and header plus the ordered merchant items shown in it.
 */
package merchant.carousel4

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class SimpleEvdaDorCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val merchants: List<SimpleEvdaDorItemCardData>
) : CardData
