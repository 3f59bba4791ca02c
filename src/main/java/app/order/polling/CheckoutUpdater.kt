package app.order.polling

import kotlinx.coroutines.launch

interface CheckoutUpdater : EventEmitter {

    fun setAdditionalParameters(additionalParameters: Map<String, String>) {
        // The update runs asynchronously in viewModelScope, so the merged parameters are not yet
        // applied when this returns.
        viewModelScope.launch {
            // Merges the given parameters over the summary's existing ones
            eventSource.updateCart { cart ->
                cart.copy(offlineCart = cart.offlineCart.copy(
                    summary = cart.offlineCart.summary.copy(
                        additionalParameters = cart.offlineCart.summary.additionalParameters + additionalParameters
                    ))
                )
            }
        }
    }

}
