package app.order.polling

import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface CheckoutUpdater : EventEmitter {

    fun setAdditionalParameters(additionalParameters: Map<String, String>) {
        // The update runs asynchronously in viewModelScope, so the merged parameters are not yet
        // applied when this returns.
        pendingUpdates[this] = viewModelScope.launch {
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

    /**
     * Waits until the last parameter update has reached the cart, so an order processed after it
     * sends the merged parameters.
     */
    suspend fun awaitPendingOperations() {
        pendingUpdates[this]?.join()
    }

    companion object {
        // The update launched by the last setAdditionalParameters call, per instance
        private val pendingUpdates: MutableMap<CheckoutUpdater, Job> =
            Collections.synchronizedMap(WeakHashMap())
    }
}
