/*
 * Suspending contract for looking up a scanned item by merchant and EAN.
 */
package app.fendemex.factory

import app.result2.Result2
import scanneditem.ScannedItemModel
import app.result3.ScanItemResult

interface ScannedItemSource {
    suspend fun getScannedItem(merchantId: String, ean: String): Result2<ScannedItemModel, ScanItemResult>
}
