/*
 * Loggable web errors that share one scenario name. One is built from a page's query parameters
 * and origin URL, the other from a WebView failure with optional HTTP and WebView details.
 */
package welrafen.error

import error.logging.LoggableError

sealed class WebScenarioError : LoggableError {
    override val scenarioName = "[WelraFen]"

    data class WebPageError(
        private val queryParams: MutableMap<String, String>,
        private val originUrl: String
    ) : WebScenarioError() {
        /**
         * level and message are read before the init block removes them, because initializers run
         * in declaration order; moving init above these lines would leave both empty. The removal
         * also changes the caller's map.
         */
        private val level: String = queryParams["level"] ?: ""
        private val message: String = queryParams["message"] ?: ""

        init {
            queryParams.remove("level")
            queryParams.remove("message")
        }

        override val logName = "WelraFen"
        override val logMessage = message
        /**
         * Query parameters are added last, so a parameter named originURL or domainMarker replaces
         * the fixed entry.
         */
        override val logParameters = mapOf(
            Pair("originURL", originUrl),
            Pair("level", level),
            Pair("domainMarker", "WelraFen.WebPage")
        ) + queryParams
    }

    data class WebViewError(
        private val url: String,
        private val message: String,
        private val httpStatus: Int? = null,
        private val webViewError: Int? = null,
        private val webViewDescription: String? = null
    ) : WebScenarioError() {
        override val logName = "WELRAFEN-WEBVIEW-ERROR"
        override val logMessage = message
        /**
         * A null httpStatus or webViewError becomes the text null, while a null description
         * becomes an empty string.
         */
        override val logParameters = mapOf(
            Pair("url", url),
            Pair("httpStatus", "$httpStatus"),
            Pair("webViewError", "$webViewError"),
            Pair("webViewDescription", webViewDescription ?: "")
        )
    }
}
