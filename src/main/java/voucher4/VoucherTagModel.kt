/*
 * Holds a tag's text with optional colors and icon, and gives value equality over all four fields
 * for the tags and ruleViolation of VoucherListCardItemModel.
 */
package voucher4

import app.payment2.ImageUrl

class VoucherTagModel(
    val text: String,
    val textColor: String?,
    val backgroundColor: String?,
    val iconUrl: ImageUrl?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherTagModel) return false

        if (this.text != other.text) return false
        if (this.textColor != other.textColor) return false
        if (this.backgroundColor != other.backgroundColor) return false
        if (this.iconUrl != other.iconUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // Nulls add 0, so with all three optional fields null the hash is text.hashCode() times
        // 29791 (31 cubed), wrapping on overflow.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VoucherTagModel(text=$text, textColor=$textColor, backgroundColor=$backgroundColor, iconUrl=$iconUrl)"
    }
}
