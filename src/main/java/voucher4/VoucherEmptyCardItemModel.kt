/*
 * Holds the item that VoucherListCardModel carries as emptyVoucher, with value equality and
 * hashing over all six constructor fields.
 */
package voucher4

import app.action.CardAction
import app.payment2.ImageUrl

class VoucherEmptyCardItemModel(
    val id: String,
    val contentDescription: String?,
    val style: VoucherStyle,
    val iconUrl: ImageUrl,
    val title: String,
    val action: CardAction,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherEmptyCardItemModel) return false

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (this.id != other.id) return false
        if (this.contentDescription != other.contentDescription) return false
        // Identity comparison is enough for style because each enum constant exists once, so this
        // gives the same result as ==.
        if (this.style !== other.style) return false
        if (this.iconUrl != other.iconUrl) return false
        if (this.title != other.title) return false
        if (this.action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null contentDescription contributes 0, which keeps hashCode consistent with equals,
        // since equals treats two nulls as equal.
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoucherEmptyCardItemModel(id=$id, contentDescription=$contentDescription, style=$style, iconUrl=$iconUrl, title=$title, action=$action)"
    }
}
