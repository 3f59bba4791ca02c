package app.merchant3

import app.card.core.StatefulCard

data class MerchantListWithCarouselCard(override val cardId: String,
                                        override val sectionId: String?,
                                        override val content: MerchantListItemWithCarouselCardData)
    : StatefulCard {
    /**
     * The type is fixed for every instance; since it is declared in the body, equals and copy
     * ignore it.
     */
    override val type: String = "MERCHANT_WITH_ITEMS_CAROUSEL"
}
