/*
 * Card content: an optional header and description, plus the grouped items shown.
 */
package merchant.carousel

import app.card.core.CardData
import app.carousel3.CarouselHeader

data class MerchantGroupedCarouselCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val items: List<MerchantGroupedItem>
) : CardData
