package merchant.grocery

import app.card.core.StatefulCard

/**
 * Represents the merchant grocery item carousel card.
 *
 * [cardId] - the card id
 * [content] - the carousel card data
 * [sectionId] - the section id
 *
 **/
data class MerchantGroceryItemCarouselCard(
    override val cardId: String,
    override val content: MerchantGroceryItemCarouselCardData,
    override val sectionId: String?
) : StatefulCard {
    /**
     * This card always reports the same fixed carousel type, whatever its content.
     */
    override val carouselType = "COMPACTED_MERCHANT_CAROUSEL"
}
