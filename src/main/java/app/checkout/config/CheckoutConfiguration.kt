/*
 * Contract for each checkout type: it names its type, fetches a raw remote configuration string,
 * and supplies a local fallback provider.
 */
package app.checkout.config

import app.cart.CheckoutConfiguration as CheckoutStepsConfiguration
import app.cart.CheckoutType
import app.checkout2.CheckoutConfigProvider
import app.faster.FasterRemoteConfigService

interface CheckoutConfiguration {
    val pluginType: CheckoutType

    val fallback: CheckoutConfigProvider

    suspend fun getRawRemoteCheckoutConfiguration(remoteConfigService: FasterRemoteConfigService): String

    /**
     * Computed on every read by calling fallback.get(), so implementers only provide fallback.
     */
    val fallbackValue: CheckoutStepsConfiguration
        get() = this.fallback.get()
}
