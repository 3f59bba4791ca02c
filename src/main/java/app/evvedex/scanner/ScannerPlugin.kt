/*
 * Contract a plugin implements to claim barcodes by their value and to load content from a scan or
 * a known id.
 */
package app.evvedex.scanner

import com.google.android.gms.vision.barcode.Barcode

interface ScannerPlugin {

    val scannerName: String

    fun onBarcodeScanned(barcode: Barcode)

    fun matchesBarcode(barcode: Barcode): Boolean

    fun loadQrCodeId(qrCodeId: String)
}
