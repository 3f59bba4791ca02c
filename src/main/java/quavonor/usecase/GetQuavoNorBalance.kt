/*
 * Declares an invokable contract that returns the balance for a given wallet id, or an error.
 */
package quavonor.usecase

import app.payment.QuavoNorBalanceModel
import app.result2.Result2
import errors.ErrorModel

interface GetQuavoNorBalance {
    suspend operator fun invoke(walletId: String): Result2<QuavoNorBalanceModel, ErrorModel>
}
