/*
 * Log events for the order details scenario, which all share one scenario name. Generic passes the
 * caller's name, message and parameters straight through. EmptyBagDiff builds a fixed name, a
 * message naming the order id, and the creation time in seconds.
 */
package app.logging3

import error.logging.LoggableError
import java.util.Date

sealed class OrderDetailsLogEvent : LoggableError {

    override val scenarioName: String = "Order Details"

    data class Generic(
        private val name: String,
        private val message: String,
        private val parameters: Map<String, String>? = null
    ) : OrderDetailsLogEvent() {

        override val logName: String = name
        override val logMessage: String = message
        override val logParameters: Map<String, String>? = parameters
    }

    data class EmptyBagDiff(
        private val orderId: String,
        private val orderCreateDate: Date
    ) : OrderDetailsLogEvent() {

        private val orderCreatedAtKey = "orderCreatedAt"

        override val logName: String = "History Changes"
        override val logMessage: String = "Expected historyChanges but it's null on order $orderId"
        /**
         * Integer division turns epoch milliseconds into whole seconds, so 5999 ms becomes "5".
         */
        override val logParameters: Map<String, String> = mapOf(
            orderCreatedAtKey to "${orderCreateDate.time / 1000}"
        )
    }
}
