/*
 * Defines the error records that the network logger hands to an error logger. Every case shares
 * one scenario name and fixes its own component name and summary message. Each case also carries a
 * one-entry parameter map under the key "Error message". The cases built from a Throwable put its
 * message there, or "None" when the throwable or its message is null.
 */
package newrelic.network.logger

import error.logging.LoggableError

sealed class LogEvent : LoggableError {
    override val scenarioName: String = "New Relic Network Logger"

    /**
     * The batching loop's exception handler logs this case when that coroutine fails.
     */
    class LoggerErrorEvent(error: Throwable?) : LogEvent() {
        override val logName: String = "New Relic Logger"
        override val logMessage: String = "Error on parent coroutine"
        override val logParameters: Map<String, String> = mapOf("Error message" to (error?.message ?: "None"))
    }

    class CoroutineErrorEvent(error: Throwable?) : LogEvent() {
        override val logName: String = "New Relic Call Adapter"
        override val logMessage: String = "Error on parent coroutine"
        override val logParameters: Map<String, String> = mapOf("Error message" to (error?.message ?: "None"))
    }

    class ApiErrorEvent(exceptionTitle: String?, exceptionMessage: String?) : LogEvent() {
        override val logName: String = "New Relic API"
        override val logMessage: String = "Error sending event batch via New Relic API"
        /**
         * The title and message are joined as "title: message". A null part appears as the text
         * null, because string templates apply no default.
         */
        override val logParameters: Map<String, String> = mapOf("Error message" to "$exceptionTitle: $exceptionMessage")
    }

    class CollectDataErrorEvent(error: Throwable?) : LogEvent() {
        override val logName: String = "New Relic Call Adapter"
        override val logMessage: String = "Error collecting data to send to New Relic"
        override val logParameters: Map<String, String> = mapOf("Error message" to (error?.message ?: "None"))
    }

    class CollectErrorDataErrorEvent(error: Throwable?) : LogEvent() {
        override val logName: String = "New Relic Call Adapter"
        override val logMessage: String = "Error collecting error data to send to New Relic"
        override val logParameters: Map<String, String> = mapOf("Error message" to (error?.message ?: "None"))
    }
}
