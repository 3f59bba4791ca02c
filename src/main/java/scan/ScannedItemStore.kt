/*
 * Contract for holding scanned items edited by code. It also has a suspending lookup that resolves
 * a merchant's EAN to an item or a ScanItemResult.
 */
package scan

import app.result2.Result2
import app.result3.ScanItemResult
import scanneditem.ScannedItemModel

interface ScannedItemStore {
    val items: List<ScannedItemModel>
    val merchantId: String?
    fun addItem(item: ScannedItemModel): ScannedItemModel
    fun updateQuantity(code: String, quantity: Int)
    fun removeItem(code: String)
    fun clear()
    suspend fun getScannedItem(merchantId: String, ean: String): Result2<ScannedItemModel, ScanItemResult>
}
