/*
 * The same two failure cases without a checkout type, keeping only the raw JSON and an optional
 * message.
 */
package app.checkout.config2

sealed class ConfigurationError {

    data class InvalidConfigurationError(
        val configurationJson: String,
        val errorMessage: String?
    ) : ConfigurationError()

    data class ConfigurationParseError(
        val configurationJson: String,
        val errorMessage: String?
    ) : ConfigurationError()
}
