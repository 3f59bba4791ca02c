/*
 * Sealed hierarchy of Waiting-scenario LoggableError entries. Each subtype sets its name, message
 * and parameters once, at construction, from its private constructor values.
 */
package waiting.scenario

import error.logging.LoggableError

sealed class WaitingScenario : LoggableError {
    override val scenarioName: String = "Waiting"

    data class BannerLoadError(
        private val errorType: String,
        private val orderUuid: String?,
        private val httpCode: Int?,
        private val isCardStackEnabled: Boolean?,
    ) : WaitingScenario() {
        override val logName: String = "Waiting Banners"
        override val logMessage: String = "Failed to load banners ($errorType)"
        /**
         * Nullable values are listed first and then removed by withoutNullValues. For example,
         * orderUuid "a1", httpCode null and isCardStackEnabled true keep only orderUuid and
         * isCardStackEnabled. errorType appears in the message instead.
         */
        override val logParameters: Map<String, String>? =
            mapOf(
                "orderUuid" to orderUuid,
                "httpCode" to httpCode?.toString(),
                "isCardStackEnabled" to isCardStackEnabled?.toString()
            ).withoutNullValues()
    }

    class MapExceptionState(
        private val error: Throwable
    ) : WaitingScenario() {
        override val logName: String = "Waiting Map Exception"
        /**
         * Uses a fixed text when the throwable has no message, so logMessage is never null.
         */
        override val logMessage: String = error.message ?: "Waiting map error"
        override val logParameters: Map<String, String> = emptyMap()
    }

    /**
     * Logs any name, message and optional parameters without needing a new subtype. parameters
     * defaults to null, not an empty map.
     */
    data class Generic(
        private val name: String,
        private val message: String,
        private val parameters: Map<String, String>? = null,
    ) : WaitingScenario() {
        override val logName: String = name
        override val logMessage: String = message
        override val logParameters: Map<String, String>? = parameters
    }

    data class AccountError(
        private val message: String = "There was an error getting the user account",
    ) : WaitingScenario() {
        override val logName: String = "Account Waiting Error"
        override val logMessage: String = message
        override val logParameters: Map<String, String>? = null
    }

    class FallbackState(
        private val orderUuid: String?,
        private val httpCode: Int,
    ) : WaitingScenario() {
        override val logName: String = "Waiting Fallback"
        override val logMessage: String = "Redirecting to Waiting Fallback"
        /**
         * Both entries depend on orderUuid. A null uuid also drops httpCode and gives an empty
         * map, while "a1" with 404 gives both entries.
         */
        override val logParameters: Map<String, String> =
            orderUuid?.let { mapOf("orderUuid" to orderUuid, "httpCode" to httpCode.toString()) } ?: emptyMap()
    }

    class DefaultState(
        private val orderUuid: String?,
    ) : WaitingScenario() {
        override val logName: String = "Waiting Default"
        override val logMessage: String = "Redirecting to Waiting"
        override val logParameters: Map<String, String> = orderUuid?.let { mapOf("orderUuid" to orderUuid) }
            ?: emptyMap()
    }
}
