/*
 * Declares an in-memory cart where items are listed, added, looked up and requantified by id, plus
 * a merchant id.
 */
package app.cart4

import scanneditem.ScannedItemModel

interface CartRepository {

    val items: List<ScannedItemModel>

    fun addItem(item: ScannedItemModel): ScannedItemModel
    fun getItem(id: String): ScannedItemModel?
    fun updateItemQuantity(id: String, quantity: Int): ScannedItemModel?

    fun clear()

    var merchantId: String
}
