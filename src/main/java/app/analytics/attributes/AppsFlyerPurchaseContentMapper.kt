/*
 * Turns each purchase content attribute into a map keyed id, item_price and quantity, keeping the
 * list's order.
 */
package app.analytics.attributes

import br.com.miretec.acquisition.domain.model.AppsFlyerPurchaseContentAttribute

fun List<AppsFlyerPurchaseContentAttribute>.toContentAttributeMaps(): List<Map<String, Any?>> {
    return map {
        mapOf(
            "id" to it.id,
            "item_price" to it.itemPrice,
            "quantity" to it.quantity
            )
    }
}
