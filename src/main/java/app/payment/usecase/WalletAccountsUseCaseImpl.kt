/*
 * Returns the repository's wallet accounts result as it is, with no mapping, caching or error
 * handling here.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.payment.model.WalletAccountModel
import app.result2.Result2
import errors.ErrorModel

class WalletAccountsUseCaseImpl(
    private val paymentRepository: PaymentRepository
) : WalletAccountsUseCase {
    override suspend operator fun invoke(): Result2<List<WalletAccountModel>, ErrorModel> {
        return paymentRepository.getWalletAccounts()
    }
}
