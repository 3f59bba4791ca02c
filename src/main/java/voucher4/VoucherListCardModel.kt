/*
 * Bundles a card header, an optional VoucherEmptyCardItemModel and the voucher rows into an
 * ItemSummary, exposing a fixed label and the row count. equals and hashCode use only the five
 * constructor values.
 */
package voucher4

import app.base.ItemSummary
import app.cards.model.SectionType
import app.ui.model.CardHeaderModel

class VoucherListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel,
    val emptyVoucher: VoucherEmptyCardItemModel?,
    val items: List<VoucherListCardItemModel>,
) : ItemSummary {
    /**
     * Both overrides are set once at construction. label never varies and position2 follows from
     * items, so leaving them out of equals keeps equals and hashCode consistent.
     */
    override val label = SectionType.WellaRiaList.typeName
    /**
     * Three rows give 3, and an empty list gives 0.
     */
    override val position2 = items.count()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherListCardModel) return false

        if (this.id != other.id) return false
        if (this.contentDescription != other.contentDescription) return false
        if (this.header != other.header) return false
        if (this.emptyVoucher != other.emptyVoucher) return false
        if (this.items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + header.hashCode()
        result = 31 * result + (emptyVoucher?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoucherListCardModel(id=$id, contentDescription=$contentDescription, header=$header, emptyVoucher=$emptyVoucher, items=$items)"
    }
}
