package merchant.carousel

import app.card.core.StatefulCard

/**
 * A card in the merchant grouped carousel, identified by the fixed card type below.
 */
data class MerchantGroupedCarouselCard(
    override val cardId: String,
    override val content: MerchantGroupedCarouselCardData,
    override val sectionId: String?
) : StatefulCard {
    override val cardType: String = "MERCHANT_GROUPED_CAROUSEL"
}
