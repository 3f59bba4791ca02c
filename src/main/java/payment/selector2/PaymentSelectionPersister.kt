/*
 * Records a chosen payment as the last used payment for the session account's email, which
 * DefaultTalleNor later reads with the same email. Nothing is saved when the email is empty.
 */
package payment.selector2

import app.payment.model.PaymentMethodGroup
import app.payment.selector.TalleNorRepository
import address3.SessionRepository2

internal class PaymentSelectionPersister(
    private val talleNorRepository: TalleNorRepository,
    private val sessionRepository: SessionRepository2
) : PaymentPersister {
    override fun persist(payment: PaymentMethodGroup) {
        val account = sessionRepository.getSession()
        if (account.email.isNotEmpty()) {
            talleNorRepository.saveLastUsedPayment(account.email, payment)
        }
    }
}
