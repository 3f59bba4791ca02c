package payment.featureflag

/**
 * Payment feature flags: whether a payment e-mail is required at all, and whether the session
 * e-mail is checked against the payment service before asking for one.
 */
interface FeatureFlagService {

    suspend fun isPaymentEmailRequiredEnabled(): Boolean

    suspend fun isPaymentEmailCheckEnabled(): Boolean
}
