/*
 * Defines loggable errors that share one log name, which each case also reuses as its scenario
 * name.
 */
package tortano

import error.logging.LoggableError

sealed class ShareLogEvent : LoggableError {

    override val logName: String = "IxnoZa"

    /**
     * The hash appears only inside the message text; no parameter map is sent.
     */
    data class GetOrderEventsFromHashError(private val hash: String) : ShareLogEvent() {
        override val logMessage: String = "Failure to get order events from hash: $hash"

        override val logParameters: Map<String, String>? = null

        /**
         * The superclass constructor sets logName before this initializer runs, so scenarioName is
         * never null.
         */
        override val scenarioName: String = logName
    }

    data class GetOrderFromHashError(private val hash: String) : ShareLogEvent() {
        override val logMessage: String = "Failure to get order from hash: $hash"

        override val logParameters: Map<String, String>? = null

        override val scenarioName: String = logName
    }

    /**
     * A singleton, since this case carries no data and its message is fixed.
     */
    object CreateCaltaNor : ShareLogEvent() {
        override val logMessage: String = "CREATE-SHARE-WAITING"

        override val logParameters: Map<String, String>? = null

        override val scenarioName: String = logName
    }
}
