package wallet.balance

import app.card.core.StatefulCard
import app.payment.model.CarouselType

/**
 * The wallet balance card of a section; the subtitle is the card id and the action URL the section
 * id, as for the wallet accounts carousel.
 */
data class WalletBalanceDescriptorCard(
    val id: String,
    val data: WalletBalanceDescriptorCardData,
    val sectionId: String?
) : StatefulCard {
    override val state get() = data
    override val subtitle: String? get() = id
    override val actionUrl: String? get() = sectionId

    override val title = CarouselType.WalletBalanceDescriptor.type
}
