/*
 * Contract that turns voucher list items into item UI models, given checkout mode and whether a
 * previous voucher failed.
 */
package voucher5

import app.paymentdiscount.VoucherListItemUiModel
import voucher.ui.VoucherItemUiModel

interface VoucherSelector {
    suspend fun selectVouchers(
        isCheckout: Boolean,
        voucherList: List<VoucherListItemUiModel>,
        hasErrorWithPreviousVoucher: Boolean
    ): List<VoucherItemUiModel>
}
