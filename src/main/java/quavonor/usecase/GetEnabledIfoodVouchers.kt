/*
 * Declares the contract for fetching the voucher payment methods a session may use.
 */
package quavonor.usecase

import app.payment.QuavoNorModel
import app.result2.Result2
import errors.ErrorModel

interface GetEnabledIfoodVouchers {
    suspend fun getEnabledVouchers(isInEditModel: Boolean): Result2<List<QuavoNorModel>, ErrorModel>
}
