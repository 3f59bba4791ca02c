package app.scanreader

import androidx.lifecycle.viewModelScope
import app.cart4.CartRepository
import app.fendemex.factory.ScannedItemSource
import app.groceries.scan.ScanItemEventRouter
import app.result2.Result2
import app.result3.ScanItemResult
import app.scanreader.ScanItemState.ScanItemViewState
import kotlinx.coroutines.launch
import validation.BaseViewModel

/**
 * Looks up each scanned barcode at the store of the Scan and Go cart and puts the item in that
 * cart: a code that is already there gets one more unit instead of a second line. Codes the
 * store does not know and failed lookups are reported to the scan analytics.
 */
class ScanItemViewModel(
    private val scannedItemSource: ScannedItemSource,
    private val cartRepository: CartRepository,
    private val eventRouter: ScanItemEventRouter,
) : BaseViewModel<ScanItemState, ScanItemAction>() {

    val state = ScanItemState()
    override val viewState get() = state

    override fun dispatchViewAction(viewAction: ScanItemAction) {
        when (viewAction) {
            is ScanItemAction.BarcodeScanned -> onBarcodeScanned(viewAction.code)
            is ScanItemAction.QuantityUpdated -> cartRepository.updateItemQuantity(viewAction.itemId, viewAction.quantity)
        }
    }

    private fun onBarcodeScanned(code: String) {
        viewModelScope.launch {
            when (val result = scannedItemSource.getScannedItem(cartRepository.merchantId, code)) {
                is Result2.Success -> {
                    val scanned = result.value
                    val inCart = cartRepository.getItem(scanned.id)
                    val item = if (inCart != null) {
                        cartRepository.updateItemQuantity(inCart.id, inCart.quantity + 1) ?: inCart
                    } else {
                        cartRepository.addItem(scanned)
                    }
                    state.state.value = ScanItemViewState.ItemLoaded(item)
                }
                is Result2.Failure -> state.state.value = when (val error = result.value) {
                    ScanItemResult.EmptyOutcome -> {
                        eventRouter.onItemNotFoundError()
                        ScanItemViewState.ScanNotFound(code)
                    }
                    is ScanItemResult.ErrorOutcome -> {
                        eventRouter.onReadError(error.errorCode.orEmpty())
                        ScanItemViewState.ScanFailed
                    }
                }
            }
        }
    }
}
