/*
 * Shorthand checks for whether a mode is delivery or takeaway.
 */
package app.delivery3

fun DeliveryMode2.isDelivery() = this == DeliveryMode2.DELIVERY
fun DeliveryMode2.isTakeaway() = this == DeliveryMode2.TAKEAWAY
