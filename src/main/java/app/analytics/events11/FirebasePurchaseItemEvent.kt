/*
 * Wraps one purchased item and flattens it into a parameter map, converting quantity to Int and
 * price to Double.
 */
package app.analytics.events11

import app.analytics.attributes2.PurchasedItem

data class FirebasePurchaseItemEvent(
    val purchasedItem: PurchasedItem
) {
    fun toParameters(): Map<String, Any> = mapOf(
        "quantity" to purchasedItem.quantity.toInt(),
        "item_id" to purchasedItem.id,
        "item_name" to purchasedItem.description,
        "price" to purchasedItem.price.toDouble()
    )
}
