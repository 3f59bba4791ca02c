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
    val cardId: String,
    val content: MerchantGroceryItemCarouselCardData,
    val sectionId: String?
) : StatefulCard {
    /**
     * This card always reports the same fixed carousel type, whatever its content.
     */
    val carouselType = "COMPACTED_MERCHANT_CAROUSEL"
    override val title = carouselType
    override val state = content
    override val subtitle = cardId
    override val actionUrl: String? = null
}
