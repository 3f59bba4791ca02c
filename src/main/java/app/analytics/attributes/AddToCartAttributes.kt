/*
 * Holds one add-to-cart analytics event's values; only contentType cannot be null.
 */
package app.analytics.attributes

data class AddToCartAttributes(
    val itemId: String?,
    val price: Number?,
    val currency: String?,
    val quantity: Number?,
    val content: String?,
    val contentType: String
)
