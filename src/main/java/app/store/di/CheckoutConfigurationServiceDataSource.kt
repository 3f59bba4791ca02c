/*
 * Loads a checkout configuration. It fetches raw JSON through the properties and the remote config
 * service, parses it, maps it to the domain model and validates it. Anything thrown while parsing
 * or mapping becomes a ConfigurationParseError. A null parse, a null mapping or a missing set of
 * required plugins becomes an InvalidConfigurationError. RawConfiguration carries the checkout id
 * and JSON so that both failure kinds can report them.
 */
package app.store.di

import app.cart.CheckoutConfiguration
import app.cart.CheckoutType
import app.checkout.config.CheckoutConfiguration as CheckoutConfigurationProperties
import app.checkout.config2.CheckoutConfigurationError
import app.checkout.config2.CheckoutConfigurationError.ConfigurationParseError
import app.checkout.config2.CheckoutConfigurationError.InvalidConfigurationError
import app.checkout.mapper2.CheckoutConfigurationMapper
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import app.result2.Result2
import br.com.miretec.checkout.data.model.response.configuration.CheckoutConfigurationResponse

class CheckoutConfigurationServiceDataSource(
  private val remoteConfigService: FasterRemoteConfigService,
  private val checkoutConfigurationMapper: CheckoutConfigurationMapper,
  private val moshiConverter: JsonConverter,
) : CheckoutConfigurationDataSource {
  override suspend fun getCheckoutConfiguration(
    configurationProperties: CheckoutConfigurationProperties,
  ): Result2<CheckoutConfiguration, CheckoutConfigurationError> {
    // This runs outside the try, so an exception while fetching the remote configuration reaches
    // the caller instead of becoming a failure result.
    val rawConfiguration = buildRawConfiguration(configurationProperties)

    // Any error while parsing or mapping becomes an exception failure
    return try {
      // validateConfiguration works on a nullable receiver, so a null from either parsing or
      // mapping ends as an invalid failure rather than a crash.
      mapToDomain(parseResponse(rawConfiguration))
        .validateConfiguration(rawConfiguration)
    } catch (e: Throwable) {
      rawConfiguration.toFailure(e)
    }
  }

  private suspend fun buildRawConfiguration(
    configurationProperties: CheckoutConfigurationProperties,
  ): RawConfiguration {
    val checkoutId = configurationProperties.pluginType
    // A null remote value becomes an empty string, which is then handed to the parser like any
    // other JSON.
    val configurationJson =
      configurationProperties.getRawRemoteCheckoutConfiguration(remoteConfigService).orEmpty()

    return RawConfiguration(
      checkoutId = checkoutId,
      configurationJson = configurationJson,
    )
  }

  private fun parseResponse(rawConfiguration: RawConfiguration): CheckoutConfigurationResponse? {
    // onError rethrows, so parser errors reach the catch in getCheckoutConfiguration instead of
    // being swallowed.
    return moshiConverter.fromJsonObject(
      json = rawConfiguration.configurationJson,
      classType = CheckoutConfigurationResponse::class.java,
      onError = { error -> throw error }
    )
  }

  private fun mapToDomain(response: CheckoutConfigurationResponse?): CheckoutConfiguration? {
    // A null response skips the mapper and stays null.
    return response?.let(checkoutConfigurationMapper::mapFrom)
  }

  private fun RawConfiguration.toFailure(
    throwable: Throwable
  ): Result2.Failure<ConfigurationParseError> {
    // errorMessage is taken from throwable.message and may be null.
    return Result2.Failure(
      ConfigurationParseError(
        checkoutId = checkoutId,
        configurationJson = configurationJson,
        errorMessage = throwable.message,
      )
    )
  }

  private fun RawConfiguration.toInvalidFailure(): Result2.Failure<InvalidConfigurationError> {
    return Result2.Failure(
      InvalidConfigurationError(
        checkoutId = checkoutId,
        configurationJson = configurationJson,
        errorMessage = "Invalid remote checkout configuration",
      )
    )
  }

  private fun CheckoutConfiguration?.validateConfiguration(
    rawConfiguration: RawConfiguration
  ): Result2<CheckoutConfiguration, CheckoutConfigurationError> {
    // Success needs both a non-null configuration and hasRequiredPlugins being true.
    return if (this != null && hasRequiredPlugins) {
      Result2.Success(this)
    } else {
      rawConfiguration.toInvalidFailure()
    }
  }

  private data class RawConfiguration(
    val checkoutId: CheckoutType,
    val configurationJson: String,
  )
}
