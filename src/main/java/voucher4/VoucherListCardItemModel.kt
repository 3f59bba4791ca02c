/*
 * Holds one voucher row of VoucherListCardModel: its action, optional button, style, gray-filter
 * flag, icon, title, optional expiry, optional rule-violation tag and a list of tags. equals and
 * hashCode cover all eleven fields, so two rows built from the same data compare equal and hash
 * alike.
 */
package voucher4

import app.action.CardAction
import app.payment2.ImageUrl
import app.ui.model.ActionUIButtonModel
import java.util.Date

class VoucherListCardItemModel(
    val id: String,
    val action: CardAction,
    val button: ActionUIButtonModel?,
    val contentDescription: String?,
    val style: VoucherStyle,
    val applyGrayFilter: Boolean,
    val iconUrl: ImageUrl,
    val title: String,
    val expiresAt: Date?,
    val ruleViolation: VoucherTagModel?,
    val tags: List<VoucherTagModel>,
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherListCardItemModel) return false

        if (this.id != other.id) return false
        if (this.action != other.action) return false
        if (this.button != other.button) return false
        if (this.contentDescription != other.contentDescription) return false
        if (this.style !== other.style) return false
        if (this.applyGrayFilter != other.applyGrayFilter) return false
        if (this.iconUrl != other.iconUrl) return false
        if (this.title != other.title) return false
        // java.util.Date equality compares millisecond timestamps, so two Date objects for the
        // same instant match.
        if (this.expiresAt != other.expiresAt) return false
        if (this.ruleViolation != other.ruleViolation) return false
        // List equality is element-wise and order-sensitive, using VoucherTagModel.equals. The
        // same tags in another order make the rows unequal, while two empty lists match.
        if (this.tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        // The Boolean adds 1 for true and 0 for false, so rows that differ only in applyGrayFilter
        // differ by exactly 1 at this step, before the later multiplications.
        result = 31 * result + (if (applyGrayFilter) 1 else 0)
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (ruleViolation?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoucherListCardItemModel(id=$id, action=$action, button=$button, contentDescription=$contentDescription, style=$style, applyGrayFilter=$applyGrayFilter, iconUrl=$iconUrl, title=$title, expiresAt=$expiresAt, ruleViolation=$ruleViolation, tags=$tags)"
    }
}
