/*
 * Card model for the transaction details dialog card. It holds one item data model as an
 * ItemSummary with an optional content description. Its label is taken from CarouselType, and
 * position2 is always 1.
 */
package app.cards.model

import app.base.ItemSummary
import app.payment.model.CarouselType
import app.ui.model.PaymentTransactionDetailsItemDataModel

/**
 * Card model holding the transaction details dialog card UI content.
 */
internal class PaymentTransactionDetailsDialogCardModel(
    override val id: String,
    override val contentDescription: String?,
    val item: PaymentTransactionDetailsItemDataModel,
) : ItemSummary {

    override val label = CarouselType.PaymentTransactionDetails.type
    /**
     * The card holds one item, so position2 is constant.
     */
    override val position2: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTransactionDetailsDialogCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        // Card equality rests on the item's own equals, so it is only as strict as that type's
        // comparison.
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + item.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentTransactionDetailsDialogCardModel(id=$id, contentDescription=$contentDescription, item=$item)"
    }

}
