/*
 * Groceries checkout configuration: it reads the groceries plugin steps entry from the remote
 * config service and keeps the injected provider as its fallback.
 */
package app.checkout.config

import app.cart.CheckoutType
import app.checkout2.CheckoutConfigProvider
import app.config.defaults.GroceriesPluginCheckoutStepsConfig
import app.faster.FasterRemoteConfigService

class GroceriesCheckoutConfiguration(
    private val checkoutConfigurationFallback: CheckoutConfigProvider
) : CheckoutConfiguration {

    override val pluginType: CheckoutType = CheckoutType.GROCERIES

    override val fallback: CheckoutConfigProvider
        get() = checkoutConfigurationFallback

    /**
     * Suspends until the remote value arrives; a null configuration becomes an empty string, so
     * callers always get a String.
     */
    override suspend fun getRawRemoteCheckoutConfiguration(remoteConfigService: FasterRemoteConfigService): String =
        remoteConfigService.getConfigSuspend(GroceriesPluginCheckoutStepsConfig()).configuration.orEmpty()
}
