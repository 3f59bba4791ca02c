/*
 * Card model for the transaction details copy-to-clipboard card. It wraps one item data model as
 * an ItemSummary with a nullable content description. The label comes from CarouselType, and
 * position2 is fixed at 1 because the card holds a single item.
 */
package app.cards.model

import app.base.ItemSummary
import app.payment.model.CarouselType
import app.ui.model.PaymentTransactionDetailsCopyClipboardCardItemDataModel

/**
 * Card model holding the Payment Transaction Details Copy to Clipboard card UI content.
 */
class PaymentTransactionDetailsCopyClipboardCardModel(
    override val id: String,
    override val contentDescription: String?,
    val item: PaymentTransactionDetailsCopyClipboardCardItemDataModel,
) : ItemSummary {

    override val label = CarouselType.PaymentTransactionDetailsCopyClipboard.type
    /**
     * The card holds one item, so this value does not depend on any input.
     */
    override val position2: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTransactionDetailsCopyClipboardCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        // A null contentDescription adds 0 to the hash; item is required and is always hashed.
        result = 31 * result + item.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentTransactionDetailsCopyClipboardCardModel(id=$id, contentDescription=$contentDescription, item=$item)"
    }

}
