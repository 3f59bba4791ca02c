/*
 * Declares the three checkout analytics calls: one when the checkout is accessed, and two per item
 * for a view and a price. Each takes the checkout type and item details, and any of them may be
 * null.
 */
package analytics9

import app.cart.CheckoutType

interface CheckoutEventTracker {
    fun trackAccess(
            from: String?,
            checkoutId: CheckoutType?
    )

    fun trackItemView(
            accessPoint: String,
            checkoutId: CheckoutType?,
            itemName: String?,
            frnUuid: String?,
            dishId: String?,
            hasImage: Boolean?,
            categoryId: String?,
            categoryDescription: String?
    )

    fun trackItemPrice(
            accessPoint: String,
            checkoutId: CheckoutType?,
            unitPrice: Number?,
            itemName: String?,
            frnUuid: String?,
            dishId: String?,
            hasImage: Boolean?,
            categoryId: String?,
            categoryDescription: String?
    )

}
