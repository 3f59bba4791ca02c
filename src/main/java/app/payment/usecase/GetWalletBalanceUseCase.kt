/*
 * Contract for getting the wallet balance as a Result2 of a balance model or an error model.
 */
package app.payment.usecase

import app.payment.model.WalletBalanceModel
import app.result2.Result2
import errors.ErrorModel

interface GetWalletBalanceUseCase {
    suspend operator fun invoke(): Result2<WalletBalanceModel, ErrorModel>
}
