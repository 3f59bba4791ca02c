/*
 * Decides whether payment must ask for an email, using two feature flags. With the requirement
 * flag off it returns false. With it on and the check flag off it returns true. With both on it
 * returns true only when the repository rejects the current session's email.
 */
package payment.validation

import app.mellara.di.PaymentRepository
import address3.SessionRepository2
import payment.featureflag.FeatureFlagService

class DefaultPaymentEmailRule(
    private val paymentFeatureFlagService: FeatureFlagService,
    private val sessionRepository: SessionRepository2,
    private val paymentRepository: PaymentRepository
) : PaymentEmailRule {

    override suspend fun isPaymentEmailRequired(): Boolean {
        return if (paymentFeatureFlagService.isPaymentEmailRequiredEnabled()) {
            checkPaymentEmail()
        } else {
            false
        }
    }

    private suspend fun checkPaymentEmail(): Boolean {
        return if (paymentFeatureFlagService.isPaymentEmailCheckEnabled()) {
            !paymentRepository.isEmailValid(sessionRepository.getSession().email)
        } else {
            true
        }
    }
}
