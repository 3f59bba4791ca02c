/*
 * Holds a title and one balance as an ItemSummary with a fixed position2 of 1.
 */
package app.cards.model

import app.base.ItemSummary
import app.payment.model.CarouselType
import app.ui.model.WalletBalanceDataModel

data class WalletBalanceDescriptorCardModel(
    override val id: String,
    override val contentDescription: String?,
    val title: String?,
    val balance: WalletBalanceDataModel
) : ItemSummary {
    /**
     * Same label as WalletAccountCarouselCardModel, so the label alone does not tell these two
     * cards apart.
     */
    override val label: String = CarouselType.WalletAccountCarousel.type
    override val position2: Int = 1
}
