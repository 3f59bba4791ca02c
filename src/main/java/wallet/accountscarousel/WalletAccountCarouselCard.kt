/*
 * Adapts carousel data to StatefulCard: state is content, subtitle is cardId and actionUrl is
 * sectionId, while the title is fixed and isDismissible is always true.
 */
package wallet.accountscarousel

import app.card.core.StatefulCard

data class WalletAccountCarouselCard(
    val cardId: String,
    val content: WalletAccountCarouselCardData,
    val sectionId: String?
) : StatefulCard {
    override val state get() = content
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId

    private val carouselType = "WALLET_ACCOUNTS_CAROUSEL"
    private val visible = true

    /**
     * Must stay below carouselType, since initializers run in declaration order.
     */
    override val title = carouselType

    override val isDismissible: Boolean get() = visible
}
