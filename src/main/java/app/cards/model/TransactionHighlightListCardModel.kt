/*
 * Highlighted transaction list card whose label comes from CarouselType.HighlightPaymentList
 * instead of a CardType entry, while position2 reports the item count fixed at construction.
 */
package app.cards.model

import app.base.ItemSummary
import app.payment.model.CarouselType
import app.ui.model.CardHeaderModel
import app.ui.model.TransactionListItemDataModel

data class TransactionHighlightListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<TransactionListItemDataModel>
) : ItemSummary {
    private val type = CarouselType.HighlightPaymentList.type
    private val itemCount = items.size

    override val label: String
        get() = type
    override val position2: Int
        get() = itemCount

}
