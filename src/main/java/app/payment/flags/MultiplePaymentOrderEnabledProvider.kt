/*
 * Answers the multiple-payment-order flag from the remote config service's
 * IsMultiplePaymentOrderEnabledConfig.
 */
package app.payment.flags

import app.faster.FasterRemoteConfigService
import ralvedex.IsMultiplePaymentOrderEnabledConfig

class MultiplePaymentOrderEnabledProvider(private val fasterRemoteConfigService: FasterRemoteConfigService) : MultiplePaymentOrderEnabled {
    /**
     * Looks the config up on every call, and nothing is cached here.
     */
    override fun isEnabled(): Boolean = fasterRemoteConfigService.getConfigOrDefault(IsMultiplePaymentOrderEnabledConfig()).enabled
}
