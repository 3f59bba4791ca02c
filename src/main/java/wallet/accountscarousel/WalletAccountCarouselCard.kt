package wallet.accountscarousel

import app.card.core.StatefulCard

/**
 * Card state is fixed: the title is always the same constant and the card always reports itself
 * dismissible.
 */
data class WalletAccountCarouselCard(
    override val cardId: String,
    override val content: WalletAccountCarouselCardData,
    override val sectionId: String?
) : StatefulCard {

    private val carouselType = "WALLET_ACCOUNTS_CAROUSEL"
    private val visible = true

    /**
     * The title is the constant type string, not a value from the content.
     */
    override val title = carouselType

    override fun isDismissible(): Boolean = visible
}
