/*
 * Contract for loading wallet accounts as a Result2 of an account list or an error model.
 */
package app.payment.usecase

import app.payment.model.WalletAccountModel
import app.result2.Result2
import errors.ErrorModel

interface WalletAccountsUseCase {
    suspend operator fun invoke(): Result2<List<WalletAccountModel>, ErrorModel>
}
