/*
 * Carousel card payload: optional description and header, plus items.
 */
package app.pelsalix

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class PelsaLixCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val items: List<PelsaLixItem>,
) : CardData
