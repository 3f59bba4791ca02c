/*
 * Carousel content: an optional header and description over items that reuse the list card's data
 * type.
 */
package catalog3

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class CatalogItemV3CarouselCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val items: List<CatalogItemListV3CardData>,
) : CardData
