/*
 * Transaction list card whose label is the CarouselType.TransactionList type and whose position2
 * counts the items.
 */
package app.cards.model

import app.base.ItemSummary
import app.payment.model.CarouselType
import app.ui.model.CardHeaderModel
import app.ui.model.TransactionListItemDataModel

/**
 * Model for transaction list card
 */
data class TransactionListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<TransactionListItemDataModel>,
) : ItemSummary {
    /**
     * As body properties, these stay out of the generated equals, hashCode and toString.
     */
    private val type = CarouselType.TransactionList.type
    private val itemCount = items.size

    override val label: String
        get() = type

    override val position2: Int
        get() = itemCount
}
