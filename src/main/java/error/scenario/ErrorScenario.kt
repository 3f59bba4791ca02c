/*
 * Defines the loggable error cases. Each case shares the scenarioName "Help" and supplies its own
 * log name, its own message and an empty parameter map.
 */
package error.scenario

import error.logging.LoggableError

sealed class ErrorScenario : LoggableError {

    override val scenarioName: String = "Help"

    object DownloadErrorScenario : ErrorScenario() {
        override val logName: String = "Download Error"
        override val logMessage: String = "Account Data Copy Download Error"
        override val logParameters: Map<String, String> = mapOf()
    }

    /**
     * The url appears only in logMessage; because this is a data class, two instances with the
     * same url are equal.
     */
    data class UndefinedUrlError(private val url: String) : ErrorScenario() {
        override val logName: String = "Undefined URL"
        override val logMessage: String = "URL contains undefined: $url"
        override val logParameters: Map<String, String> = mapOf()
    }
}
