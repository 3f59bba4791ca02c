/*
 * Sealed set of fetch outcomes (no data, an error code or an order count), each returning from
 * describe a fixed text built once when the instance is created.
 */
package app.analytics.events11

sealed class FetchState {
    object Empty : FetchState() {
        private val message = "Empty"
        override fun describe() = message
    }

    data class ErrorOnFetch(val errorCode: Int) : FetchState() {
        private val message = "ErrorOnFetch - $errorCode"
        override fun describe() = message
    }

    data class TotalOrders(val orders: Int) : FetchState() {
        private val message = "TotalOrders - $orders"
        override fun describe(): String = message
    }

    abstract fun describe(): String
}
