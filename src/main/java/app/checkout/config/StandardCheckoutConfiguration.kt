/*
 * Standard checkout configuration: it reads its plugin steps entry from the remote config service
 * and exposes the injected provider as its fallback.
 */
package app.checkout.config

import app.cart.CheckoutType
import app.checkout2.CheckoutConfigProvider
import app.config.defaults.IfoodPluginCheckoutStepsConfig
import app.faster.FasterRemoteConfigService

class StandardCheckoutConfiguration(
    private val checkoutConfigurationFallback: CheckoutConfigProvider
) : CheckoutConfiguration {

    override val pluginType: CheckoutType = CheckoutType.STANDARD

    override val fallback: CheckoutConfigProvider
        get() = checkoutConfigurationFallback

    /**
     * Suspends on getConfigSuspend and then returns the configuration field directly, with no
     * conversion step.
     */
    override suspend fun getRawRemoteCheckoutConfiguration(remoteConfigService: FasterRemoteConfigService): String =
        remoteConfigService.getConfigSuspend(IfoodPluginCheckoutStepsConfig()).configuration
}
