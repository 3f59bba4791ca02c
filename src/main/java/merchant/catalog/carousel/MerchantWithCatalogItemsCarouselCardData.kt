/*
 * Holds a carousel's header, content description and the catalog item cards it shows.
 */
package merchant.catalog.carousel

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class MerchantWithCatalogItemsCarouselCardData(
    val header: CarouselHeader,
    val contentDescription: String?,
    val items: List<MerchantCatalogItemCard>
) : CardData
