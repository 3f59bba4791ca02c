/*
 * Single-method contract for recording an order id as delayed; DelayedOrderStore implements it.
 */
package app.factory.waiting

fun interface DelayedOrderWriter {
    fun saveDelayedOrder(orderId: String)
}
