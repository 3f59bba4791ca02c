/*
 * Loads a checkout configuration for a checkout type by finding the matching local properties
 * entry and passing it to the remote data source. A successful result is returned as is. A failure
 * is reported to the listener by its error subtype, and the entry's fallback value is returned
 * instead.
 */
package app.collect

import app.cart.CheckoutConfiguration
import app.cart.CheckoutType
import app.checkout.config2.CheckoutConfigurationError
import app.checkout4.CheckoutRepository
import app.checkout.config.CheckoutConfiguration as CheckoutConfigurationProperties
import app.result2.Result2
import app.store.di.CheckoutConfigurationDataSource
import checkout.errors.CheckoutConfigurationErrorListener

class CheckoutConfigurationDefaultRepository(
    private val configProperties: Set<CheckoutConfigurationProperties>,
    private val remoteDataSource: CheckoutConfigurationDataSource,
    private val logger: CheckoutConfigurationErrorListener
) : CheckoutRepository {

    override suspend fun loadCheckout(checkoutId: CheckoutType): CheckoutConfiguration {
        val postObject = findConfigProperties(checkoutId)
        val configuration = remoteDataSource.getCheckoutConfiguration(postObject)

        return resolveConfiguration(configuration, postObject)
    }

    /**
     * first throws NoSuchElementException when no entry has a pluginType equal to the requested
     * type. With several matches, the first in the set's iteration order wins.
     */
    private fun findConfigProperties(checkoutId: CheckoutType) = configProperties.first { it.pluginType == checkoutId }

    private fun logCheckoutEvent(checkoutConfigurationError: CheckoutConfigurationError) {
        when (checkoutConfigurationError) {
            is CheckoutConfigurationError.ConfigurationParseError -> {
                logger.onConfigurationParseError(checkoutConfigurationError)
            }
            is CheckoutConfigurationError.InvalidConfigurationError -> {
                logger.onInvalidConfiguration(checkoutConfigurationError)
            }
        }
    }

    private fun resolveConfiguration(result: Result2<CheckoutConfiguration, CheckoutConfigurationError>, postObject: CheckoutConfigurationProperties) = when (result) {
        is Result2.Success -> result.value
        is Result2.Failure -> {
            logCheckoutEvent(result.value)
            // The same properties entry that was sent to the remote source supplies this fallback.
            postObject.fallbackValue
        }
    }
}
