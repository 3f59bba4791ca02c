package app.checkout.config

import app.cart.CheckoutType
import app.checkout2.CheckoutConfigProvider
import app.config.defaults.LanviToPluginCheckoutStepsDefaults
import app.faster.FasterRemoteConfigService

/**
 * Checkout step configuration for CheckoutType.QUICK_COMMERCE.
 */
class LanviToCheckoutConfiguration(
    private val checkoutConfigurationFallback: CheckoutConfigProvider
) : CheckoutConfiguration {

    override val pluginType: CheckoutType = CheckoutType.QUICK_COMMERCE

    /**
     * Getter that always returns the injected provider.
     */
    override val fallback: CheckoutConfigProvider
        get() = checkoutConfigurationFallback

    /**
     * The only one of the three shown to read through getConfigOrDefault, with the LanviTo
     * defaults object.
     */
    override suspend fun getRawRemoteCheckoutConfiguration(remoteConfigService: FasterRemoteConfigService): String =
        remoteConfigService.getConfigOrDefault(LanviToPluginCheckoutStepsDefaults()).configuration.orEmpty()
}
