/*
 * Sealed set of configuration parse failures, each keeping the JSON text with its error message;
 * only ThemeParseError allows a null message.
 */
package app.config9

sealed class ParseResult {

    data class InvalidConfiguration(
        val configurationJson: String,
        val errorMessage: String
    ): ParseResult()

    data class ThemeParseError(
        val configurationJson: String,
        val errorMessage: String?
    ) : ParseResult()
}
