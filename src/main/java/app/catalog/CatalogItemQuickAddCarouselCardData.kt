/*
 * Groups quick add item cards into one carousel shown under a header.
 */
package app.catalog

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class CatalogItemQuickAddCarouselCardData(
    val header: CarouselHeader,
    val contentDescription: String?,
    val items: List<CatalogItemQuickAddCardData>,
) : CardData
