/*
 * Log events for personalization theme-config failures, each exposing a name, message and
 * parameters built from a parse result. The base scenarioName is initialised before subclass
 * properties, so each logName and logMessage can embed it.
 */
package app.personalization.logging

import app.config9.ParseResult
import app.text.stringOrNone
import error.logging.LoggableError

sealed class PersonalizationLogEvent : LoggableError {

    override val scenarioName: String = "Purchase Snackly Card Personalization"

    /**
     * Both subclasses log the error message and configuration JSON and say that fallback themes
     * will load; they differ only in name and wording.
     */
    class InvalidThemesConfigError(private val error: ParseResult.InvalidConfiguration) :
        PersonalizationLogEvent() {

        override val logName = "$scenarioName Invalid Themes Config Error"
        override val logMessage =
            "Invalid configuration (${error.errorMessage}) - \n" +
                "            \"Configuration: ${error.configurationJson} - \n" +
                "            \"Personalization will load fallback themes list"
        override val logParameters = mapOf("Error message" to error.errorMessage.stringOrNone())
    }

    class CustomThemesParseError(private val error: ParseResult.ThemeParseError) :
        PersonalizationLogEvent() {

        override val logName = "$scenarioName Custom Themes Parse Error"
        override val logMessage =
            "Error on parse $scenarioName Themes " +
                "(${error.errorMessage} - \n" +
                "            Configuration: ${error.configurationJson} - \n" +
                "            Personalization will load fallback themes list"
        override val logParameters = mapOf("Error message" to error.errorMessage.stringOrNone())
    }
}
