package app.order.polling

import kotlinx.coroutines.launch

interface CheckoutUpdater : EventEmitter {

    fun setAdditionalParameters(additionalParameters: Map<String, String>) {
        // The update runs asynchronously in viewModelScope, so the merged parameters are not yet
        // applied when this returns.
        viewModelScope.launch {
            // Merges the given parameters over the existing ones (they live in the offline payment model)
            eventSource.updateCart { cart ->
                cart.copy(offlineCart = cart.offlineCart.copy(
                    payment = cart.offlineCart.payment.copy(
                        additionalParameters = cart.offlineCart.payment.additionalParameters + additionalParameters
                    ))
                )
            }
        }
    }

}
