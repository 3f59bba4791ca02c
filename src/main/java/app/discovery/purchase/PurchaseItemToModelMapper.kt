/*
 * Copies a PurchaseItemModel's id, text and pricing into PurchaseItemData; null input gives null.
 */
package app.discovery.purchase

import feature.purchase.PurchaseItemData
import social.model.PurchaseItemModel

internal class PurchaseItemToModelMapper {
    fun map(from: PurchaseItemModel?): PurchaseItemData? =
        from?.let { PurchaseItemData(id = it.id, text = it.text, pricing = it.pricing) }
}
