/*
 * Contract for reporting a cart item count together with its item ids.
 */
package app.auth.factory

interface CartQuantityTracker {
    fun trackQuantityItems(quantityItems: Int?, itemsIds: String?)
}
