package app.scanreader

/**
 * What the scan screen sends to ScanItemViewModel: a decoded barcode, or a new quantity for an
 * item already in the Scan and Go cart.
 */
sealed class ScanItemAction {
    class BarcodeScanned(val code: String) : ScanItemAction()
    class QuantityUpdated(val itemId: String, val quantity: Int) : ScanItemAction()
}
