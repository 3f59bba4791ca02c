/*
 * Declares a callable that fetches voucher balances as a result or an error.
 */
package app.payment.usecase

import app.payment.model.VoucherBalanceModel
import app.result2.Result2
import errors.ErrorModel

internal interface VouchersBalance {

    suspend operator fun invoke(): Result2<List<VoucherBalanceModel>, ErrorModel>

}
