/*
 * Wraps a string-to-string map of order item details as Serializable.
 */
package app.merchant.cart

import java.io.Serializable

data class OrderItemsDetails(val map: Map<String, String>) : Serializable
