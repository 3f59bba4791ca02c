/*
 * Models the voucher detail screen as loading, success with a mapped UI model, or failure.
 */
package app.voucher2

import app.voucher.wallet.VoucherDetailUiModel

sealed class VoucherDetailState {
    data class Success(val voucherDetailUiModel: VoucherDetailUiModel) : VoucherDetailState()

    object Loading : VoucherDetailState()

    object Failure : VoucherDetailState()
}
