package app.merchantmenu

import app.card.core.StatefulCard

data class MerchantMenuRecentWithoutRatingCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: MerchantMenuRecentWithoutRatingCardData,
) : StatefulCard {
    /**
     * Fixed per class, so every instance reports the same card type whatever its content.
     */
    override val cardType = "MERCHANT_MENU_RECENT_WITHOUT_RATING"
}
