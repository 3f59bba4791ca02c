/*
 * Loads the user account and, when it has an id, stores that id as the payment secret in the
 * repository.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import account.actions.AccountSnapshotLoader
import app.result2.Result2

internal class SavePaymentHomeAccessUseCase(
    private val repository: PaymentRepository,
    private val getUserAccountUseCase: AccountSnapshotLoader
) : SavePaymentHomeAccess {

    override suspend operator fun invoke() {
        val account = when (val accountResult = getUserAccountUseCase()) {
            is Result2.Success -> accountResult.value
            is Result2.Failure -> null
        }
        // A failed load or a missing id makes this a silent no-op, with nothing thrown or
        // returned.
        account?.id?.let { repository.setPaymentSecret(it) }
    }

}
