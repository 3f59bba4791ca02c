/*
 * Supplies the checkout processor configuration with a local-first lookup: a stored configuration
 * is returned directly, and only otherwise is the remote result fetched. A successful remote value
 * is saved locally before it is returned, so later calls are served from local storage. A remote
 * failure is reported to the error listener by its type and replaced with the local default
 * configuration.
 */
package app.session.factory2

import app.cart.CheckoutProcessorConfiguration
import app.order.factory3.CheckoutProcessorConfigDataSource
import app.order.factory3.CheckoutProcessorConfigResultSource
import app.result2.Result2 as DataResult
import checkout.errors.CheckoutProcessorErrorListener
import config.source.RemoteConfigSource as ConfigurationRepository
import app.checkout.config2.ConfigurationError as ProcessorConfigError

internal class CheckoutProcessorConfigurationRepository(
    private val remoteDataSource: CheckoutProcessorConfigResultSource,
    private val localDataSource: CheckoutProcessorConfigDataSource,
    private val logger: CheckoutProcessorErrorListener
) : ConfigurationRepository {

    override suspend fun fetchConfiguration(): CheckoutProcessorConfiguration {

        // The elvis operator means the remote source is called only when the local store returns
        // null.
        return localDataSource.getCheckoutProcessorConfiguration()
            ?: remoteDataSource.getCheckoutProcessorConfigurationResult()
                .mapRemoteResultOrLocalFallback()
    }

    // Stores a successful remote result locally; on failure logs the error and uses the local default.
    private suspend fun DataResult<CheckoutProcessorConfiguration, ProcessorConfigError>.mapRemoteResultOrLocalFallback(): CheckoutProcessorConfiguration {

        return when (this) {
            is DataResult.Success -> {
                // Saving before returning lets the next fetchConfiguration call be answered by
                // localDataSource without a remote request.
                localDataSource.saveCheckoutProcessorConfiguration(this.value)
                value
            }
            is DataResult.Failure -> {
                logResult(this.value)
                localDataSource.getDefaultCheckoutProcessorConfiguration()
            }
        }
    }

    private fun logResult(error: ProcessorConfigError) {

        // Each of the two error kinds is passed to its own listener method.
        when (error) {
            is ProcessorConfigError.InvalidConfigurationError -> logger.onInvalidProcessorConfiguration(
                error
            )
            is ProcessorConfigError.ConfigurationParseError -> logger.onProcessorConfigParseError(error)
        }
    }
}
