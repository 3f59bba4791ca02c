package app.scanreader

import androidx.lifecycle.MutableLiveData
import scanneditem.ScannedItemModel

/**
 * State of the scan screen: the outcome of the last scanned barcode.
 */
class ScanItemState {
    val state = MutableLiveData<ScanItemViewState>()

    sealed class ScanItemViewState {
        /** The lookup failed (network or server error); the same item may be scanned again. */
        object ScanFailed : ScanItemViewState()

        /** The store does not sell the scanned code through Scan and Go. */
        class ScanNotFound(val code: String) : ScanItemViewState()

        /** The item was found and is in the Scan and Go cart with its current quantity. */
        class ItemLoaded(val item: ScannedItemModel) : ScanItemViewState()
    }
}
