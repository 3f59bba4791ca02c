/*
 * Data for one voucher row; typeDescription is an optional string resource id the adapter resolves
 * for the caption, while walletId and type decide highlighting.
 */
package app.voucher4

import androidx.annotation.StringRes
import app.payment.VoucherType

data class VoucherUiModel(
    val type: VoucherType,
    @StringRes val typeDescription: Int?,
    val walletId: String,
    val description: String,
    val isAccepted: Boolean
) {
    override fun toString(): String {
        return "QuavoNorUIModel(type=$type, typeDescription=$typeDescription, walletId=$walletId, description=$description, isAccepted=$isAccepted)"
    }
}
