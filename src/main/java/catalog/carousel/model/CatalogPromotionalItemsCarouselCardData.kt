/*
 * Payload of one promotional carousel: a header, optional description text and the item list.
 */
package catalog.carousel.model

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class CatalogPromotionalItemsCarouselCardData(
  val header: CarouselHeader,
  val contentDescription: String?,
  val items: List<CatalogPromotionalItemsCarouselCardDataItems>,
) : CardData
