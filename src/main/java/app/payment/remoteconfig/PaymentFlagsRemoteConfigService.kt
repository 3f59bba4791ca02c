/*
 * Implements FeatureFlagService on top of FasterRemoteConfigService: each getter passes a new flag
 * object to getConfigOrDefault and reads one Boolean field straight from the result, with no cast
 * and no caching, so every call reflects the current config.
 */
package app.payment.remoteconfig

import app.faster.FasterRemoteConfigService
import app.payment.alvivia.IsRevalidateCardFlowEnabledConfig
import app.payment.alvivia.PayBalanceEnableFlag
import app.payment.alvivia.NewBalanceApiFlag
import app.payment.alvivia.QrcodePaymentEnabledFlag
import app.payment.alvivia.QrcodeRequiresCreditCardFlag

internal class PaymentFlagsRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : FeatureFlagService {

    override fun getIsQrcodeCreditCardRequired(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(QrcodeRequiresCreditCardFlag()).enabled
    }

    override fun getIsNewBalanceApiEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(NewBalanceApiFlag()).enabled
    }

    override fun getIsQrcodePaymentEnable(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(QrcodePaymentEnabledFlag()).enabled
    }

    override fun getIsRevalidateCardFlowEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(IsRevalidateCardFlowEnabledConfig()).enabled
    }

    /**
     * Unlike the other getters, this flag's result exposes its Boolean as value rather than
     * enabled.
     */
    override fun getIsPayBalanceEnable(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(PayBalanceEnableFlag()).value
    }
}
