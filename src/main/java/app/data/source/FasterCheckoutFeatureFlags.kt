/*
 * Implements CheckoutFeatureFlags by reading one remote config object per flag through
 * getConfigOrDefault and returning one Boolean field from it. Each call does a new lookup, so a
 * flag can change between calls.
 */
package app.data.source

import app.config.defaults.CheckoutClearsaleFingerprintConfig
import app.config.defaults.IsCartEnabledConfig
import app.config.defaults.IsDropPointEnabledDefaults
import app.faster.FasterRemoteConfigService

class FasterCheckoutFeatureFlags(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : CheckoutFeatureFlags {

    override fun isDropPointEnabled() = fasterRemoteConfigService
        .getConfigOrDefault(IsDropPointEnabledDefaults())
        .value

    override fun isClearsaleFingerprintEnabled(): Boolean = fasterRemoteConfigService
        .getConfigOrDefault(CheckoutClearsaleFingerprintConfig())
        .enabled

    override fun isCartEnabled(): Boolean = fasterRemoteConfigService
        .getConfigOrDefault(IsCartEnabledConfig())
        .isEnabled
}
