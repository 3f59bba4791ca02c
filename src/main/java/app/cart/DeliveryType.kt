/*
 * Lists the two kinds of delivery destination.
 */
package app.cart

enum class DeliveryType {
    PLACE, DROP_POINT
}
