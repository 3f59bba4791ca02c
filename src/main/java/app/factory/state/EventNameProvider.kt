/*
 * Gives an optional event name per order status; the default returns null unless overridden.
 */
package app.factory.state

interface EventNameProvider {
    fun statusEventName(orderStatus: String): String? = null
}
