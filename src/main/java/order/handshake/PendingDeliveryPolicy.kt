/*
 * Contract deciding pending delivery from a caller-supplied order state flag.
 */
package order.handshake

interface PendingDeliveryPolicy {
    fun isPendingDelivery(isNotConcludedOrCancelled: Boolean): Boolean
}
