package merchant.grocery

import app.card.core.CardData
import app.carousel3.CarouselHeader
import app.grocery.card.MerchantGroceryCard

/**
 * Represents the compacted merchant carousel card data
 *
 * [contentDescription] - the content description of the carousel card
 * [rowLimit] - the row limit of the card
 * [header] - the header data
 * [items] - the item data
 */
data class MerchantGroceryItemCarouselCardData(
    val contentDescription: String?,
    val rowLimit: Int,
    val header: CarouselHeader?,
    val items: List<MerchantGroceryCard>
) : CardData
