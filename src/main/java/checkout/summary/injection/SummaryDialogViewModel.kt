/*
 * Exposes a SummaryViewModel as an AndroidX ViewModel by delegation. From construction on, it
 * passes each cart emission to onCartUpdated2 within viewModelScope.
 */
package checkout.summary.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.providers3.GetCartStateFlowUseCase
import checkout.summary.SummaryViewModel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SummaryDialogViewModel constructor(
    private val checkoutSummaryViewModel: SummaryViewModel,
    private val getCartStateFlow: GetCartStateFlowUseCase
) : ViewModel(), SummaryViewModel by checkoutSummaryViewModel {

    init {
        listenToCartUpdates()
    }

    private fun listenToCartUpdates() = viewModelScope.launch {
        getCartStateFlow().collect { cartModel ->
            if (viewModelScope.isActive) {
                onCartUpdated2(cartModel)
            }
        }
    }

    class Factory(private val viewModel: SummaryDialogViewModel) : ViewModelProvider.Factory {

        /**
         * The factory returns the same prebuilt instance for every request. The cast is unchecked
         * and modelClass is never consulted.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }
}
