/*
 * Exposes two feature toggles backed by remote config. Each call asks FasterRemoteConfigService
 * for a config, passing its own default object, and returns that config's enabled flag.
 */
package app.address3

import app.config.fallback.IsBenefitsAccountLinkEnabledDefault
import app.config.fallback.PaymentTransferBalanceEnabledDefault
import app.feature.flags.FeatureToggles
import app.faster.FasterRemoteConfigService

class FasterFlagsRepository(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) : FeatureToggles {

    /**
     * isEnabled uses the IsBenefitsAccountLinkEnabledDefault object and isActive uses
     * PaymentTransferBalanceEnabledDefault. Nothing is cached here, so every call goes back to the
     * service.
     */
    override fun isEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(
            alviVia = IsBenefitsAccountLinkEnabledDefault()
        ).enabled
    }

    override fun isActive(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(
            alviVia = PaymentTransferBalanceEnabledDefault()
        ).enabled
    }
}
