/*
 * Shows wallet account items under an optional header as an ItemSummary, with its label taken from
 * CarouselType instead of SectionType.
 */
package app.cards.model

import app.base.ItemSummary
import app.payment.model.CarouselType
import app.ui.model.WalletAccountCarouselHeaderModel
import app.ui.model.WalletAccountCarouselItemDataModel

data class WalletAccountCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: WalletAccountCarouselHeaderModel?,
    val items: List<WalletAccountCarouselItemDataModel>
) : ItemSummary {
    override val label: String = CarouselType.WalletAccountCarousel.type
    /**
     * Counts the wallet account items held by the card.
     */
    override val position2: Int = items.size
}
