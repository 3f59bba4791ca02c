/*
 * Merchant uuid and purchased items are required, while merchant type, tags and main dish code may
 * be null.
 */
package app.analytics.attributes

import app.analytics.attributes2.PurchasedItem

data class PurchaseEventConditionalAttributes(
    val merchantType: String?,
    val tags: List<String>?,
    val mainDishTypeCode: String?,
    val merchantUuid: String,
    val purchasedItems: List<PurchasedItem>
)
