/*
 * Voucher fetch states: a singleton Initial, or NetworkError carrying an ErrorModel.
 */
package app.voucher.wallet

import errors.ErrorModel

sealed class VoucherFetchState {
    object Initial : VoucherFetchState()
    data class NetworkError(val error: ErrorModel) : VoucherFetchState()
}
