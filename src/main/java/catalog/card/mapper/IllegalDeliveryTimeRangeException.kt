/*
 * A single shared exception, recorded when a card has no delivery-time bounds.
 */
package catalog.card.mapper

object IllegalDeliveryTimeRangeException : IllegalStateException("Illegal delivery time range")
