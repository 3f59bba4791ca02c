/*
 * Logs the WaitingFinalState scenario, where an order's arrivedAt is null and updatedAt is used
 * instead, tagged with the order id.
 */
package app.order.error

import error.logging.LoggableError

data class WaitingFinalStateArrivedAtError(private val orderId: String) : LoggableError {
    override val scenarioName = "WaitingFinalState"
    override val logName = scenarioName
    override val logMessage = "arrivedAt is null and then we are using updatedAt"
    override val logParameters = mapOf("ORDER_UUID" to orderId)
}
