/*
 * Supplies the checkout processor configuration by passing each invocation to the remote config
 * source's fetchConfiguration, with no caching or transformation here.
 */
package app.checkout.configuration

import app.cart.CheckoutProcessorConfiguration
import config.source.RemoteConfigSource as ConfigurationRepository

class ConfigurationProviderImpl(
    private val configurationRepository: ConfigurationRepository,
) : ConfigurationProvider {
    override suspend fun invoke(): CheckoutProcessorConfiguration {
        return configurationRepository.fetchConfiguration()
    }
}
