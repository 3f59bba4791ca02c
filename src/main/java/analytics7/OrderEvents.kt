/*
 * Contract for reporting order and item count analytics by order id.
 */
package analytics7

interface OrderEvents {
    fun trackItemCount(orderId: String, itemCount: Int)
    fun trackOrder(orderId: String)
}
