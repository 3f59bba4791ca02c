/*
 * Holds a carousel's optional description and header, its item list and an alignment string, as
 * card data.
 */
package app.relatedsearch2

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class RelatedSearchCarouselContent(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val items: List<RelatedSearchItemUiModel>,
    val horizontalAlignment: String
) : CardData
