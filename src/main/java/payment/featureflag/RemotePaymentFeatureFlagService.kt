package payment.featureflag

import app.faster.FasterRemoteConfigService
import app.payment.alvivia.PaymentEmailCheckFlag
import app.payment.alvivia.PaymentEmailRequiredFlag

/**
 * The payment e-mail flags from the remote config; both stay off until the config turns them on.
 */
class RemotePaymentFeatureFlagService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : FeatureFlagService {
    override suspend fun isPaymentEmailRequiredEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(PaymentEmailRequiredFlag()).enabled

    override suspend fun isPaymentEmailCheckEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(PaymentEmailCheckFlag()).enabled
}
