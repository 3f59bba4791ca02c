/*
 * Code-and-quantity pair whose data class equality lets cart items be compared with order items.
 */
package app.checkout9

internal data class ComparableItem(val code: String, val quantity: Int)
