/*
 * Declares linking a voucher of one type to a corporate email.
 */
package quavonor.usecase

import app.payment.VoucherType
import app.result2.Result2
import errors.ErrorModel

interface ActivateVoucher {
    suspend fun linkVoucherToEmail(email: String, voucherType: VoucherType): Result2<String, ErrorModel>
}
