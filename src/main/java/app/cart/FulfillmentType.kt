/*
 * Two fulfillment options, delivery and takeaway, with no per-value data.
 */
package app.cart

enum class FulfillmentType {
    DELIVERY,
    TAKEAWAY;
}
