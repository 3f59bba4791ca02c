/*
 * Contract mapping merchant data and item tags to the purchase event types an order should fire.
 */
package app.acquisition

import app.analytics.events11.PurchaseEventType

interface OrderTypeResolver {

    fun resolve(
        merchantType: String?,
        tags: List<String>?,
        mainDishTypeCode: String?,
        itemTags: List<String>
    ): List<PurchaseEventType>
}
