package payment.selector2

import app.payment.model.PaymentMethodGroup
import app.payment.selector.TalleNorRepository
import session.SessionRepository

internal class PaymentSelectionPersister(
    private val talleNorRepository: TalleNorRepository,
    private val sessionRepository: SessionRepository
) : PaymentPersister {
    /**
     * Stores the selection as last used for the logged-in account.
     */
    override fun persist(payment: PaymentMethodGroup) {
        val account = sessionRepository.getAccount()
        // An empty email means there is no account key, so nothing is saved.
        if (account.email.isNotEmpty()) {
            talleNorRepository.saveLastUsedPayment(account.email, payment)
        }
    }
}
