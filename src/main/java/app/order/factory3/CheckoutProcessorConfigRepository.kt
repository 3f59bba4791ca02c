/*
 * Loads the checkout processor configuration from remote config as JSON and returns it as a
 * Result2 instead of throwing. The JSON is parsed into a response object, mapped to the domain
 * model, and accepted only when the model reports all required processes. A null parse result or
 * an incomplete model becomes InvalidConfigurationError. Any exception raised while parsing or
 * mapping becomes ConfigurationParseError. Every failure keeps the raw JSON for diagnosis.
 */
package app.order.factory3

import app.cart.CheckoutProcessorConfiguration
import app.config.defaults.CheckoutProcessorConfigurationsConfig
import app.core.factory2.CheckoutProcessorConfigurationMapper
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import app.result2.Result2
import br.com.miretec.checkout.data.model.response.processor.CheckoutProcessorConfigurationResponse
import app.checkout.config2.ConfigurationError

internal class CheckoutProcessorConfigRepository(
    private val remoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter,
    private val modelMapper: CheckoutProcessorConfigurationMapper,
) : CheckoutProcessorConfigResultSource {

    // Parse errors are rethrown so the caller can turn them into a ParseFailure.
    private fun parseConfigurationResponse(configurationJson: String) =
        moshiConverter.fromJsonValue(
            configurationJson, CheckoutProcessorConfigurationResponse::class.java
        ) { throw it }

    /**
     * Wraps a caught exception, and errorMessage is that exception's message, which can be null.
     */
    private fun createErrorResult(configurationJson: String, e: Throwable) = Result2.Failure(
        ConfigurationError.ConfigurationParseError(
            configurationJson = configurationJson,
            errorMessage = e.message
        )
    )

    private fun createInvalidConfigurationResult(configurationJson: String) = Result2.Failure(
        ConfigurationError.InvalidConfigurationError(
            configurationJson = configurationJson,
            errorMessage = "Invalid remote checkout processor configuration"
        )
    )

    /**
     * A null response and a mapped model lacking required processes both yield the same
     * invalid-configuration failure, so callers cannot tell them apart by error type.
     */
    private fun mapConfiguration(
        response: CheckoutProcessorConfigurationResponse?,
        configurationJson: String
    ): Result2<CheckoutProcessorConfiguration, ConfigurationError> {
        return if (response != null) {
            val configurationModel = modelMapper.mapFrom(response)
            if (configurationModel.hasAllRequiredProcesses) {
                Result2.Success(configurationModel)
            } else {
                createInvalidConfigurationResult(configurationJson)
            }
        } else {
            createInvalidConfigurationResult(configurationJson)
        }
    }

    /**
     * The JSON is read through getConfigOrDefault, which is given a freshly constructed
     * CheckoutProcessorConfigurationsConfig as its default.
     */
    override suspend fun getCheckoutProcessorConfigurationResult(): Result2<CheckoutProcessorConfiguration, ConfigurationError> {
        val configurationJson =
            remoteConfigService
                .getConfigOrDefault(CheckoutProcessorConfigurationsConfig())
                .configurationJson

        // The try covers mapping as well as parsing, so an exception thrown by the mapper is also
        // reported as a parse error rather than escaping.
        return try {
            val response = parseConfigurationResponse(configurationJson)
            mapConfiguration(response, configurationJson)
        } catch (e: Throwable) {
            createErrorResult(configurationJson, e)
        }
    }
}
