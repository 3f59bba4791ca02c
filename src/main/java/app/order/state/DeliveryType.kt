/*
 * Enumerates the five delivery types an order state can carry.
 */
package app.order.state

enum class DeliveryType {
    IFOOD_DELIVERY,
    MERCHANT_DELIVERY,
    TO_GO,
    WAITING_DELIVERY_TYPE,
    TAKEAWAY_PARK_TYPE
}
