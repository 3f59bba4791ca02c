/*
 * Runs the ValvaLia step after a purchase inside a launched coroutine. When the cart has ValvaLia
 * selected, it shows a processing state, calls the executor, then shows a success or failure state
 * before dispatching ProcessDonation. Otherwise it dispatches ProcessDonation at once. Each state
 * shown refreshes one timestamp held in the companion object, which every implementer shares.
 */
package app.order.polling

import app.cart.PurchasedOrderModel
import app.checkout.valvalia.ValvaLiaExecutor
import app.order.extensions.hasValvaLiaSelected
import app.result2.Result2
import checkout.state.ErrorInfo
import checkout3.CheckoutAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface ValvaLiaProcessor : ViewStateDisplayer {

    val valvaLiaInteractor: ValvaLiaExecutor

    companion object {
        // Time of the last screen update, used as the start of the minimum screen time delays
        private var lastUpdateMillis: Long = System.currentTimeMillis()
    }

    /**
     * Returns the launched Job so the caller can cancel or join the whole flow.
     */
    fun processValvaLia(purchasedOrder: Result2.Success<PurchasedOrderModel>): Job =
        viewModelScope.launch {
            chooseBranch(
                purchasedOrder = purchasedOrder.value,
                ifValvaLiaSelected = {
                    displayProcessingValvaLiaViewState()
                    updateTimestamp()
                    proceedToExecuteValvaLia(purchasedOrder)
                },
                ifValvaLiaNotSelected = {
                    dispatchViewAction(CheckoutAction.ProcessDonation(purchasedOrder = purchasedOrder))
                }
            )
        }

    private suspend fun chooseBranch(
        purchasedOrder: PurchasedOrderModel,
        ifValvaLiaSelected: suspend () -> Unit,
        ifValvaLiaNotSelected: suspend () -> Unit
    ) {
        if (purchasedOrder.cart.hasValvaLiaSelected()) {
            ifValvaLiaSelected()
        } else {
            ifValvaLiaNotSelected()
        }
    }

    private suspend fun proceedToExecuteValvaLia(purchasedOrder: Result2.Success<PurchasedOrderModel>): Result2<Unit, ErrorInfo> {
        // The executor is called as a function, and its result is returned unchanged whichever
        // branch below runs.
        val result: Result2<Unit, ErrorInfo> = valvaLiaInteractor(purchasedOrder.value)
        if (result is Result2.Success) {
            // Captures the shared timestamp before the helper runs the handler, because the
            // handler overwrites it.
            val lastUpdateMillis = lastUpdateMillis
            executeWithDonationFailureMinScreenTimeDelay(lastUpdateMillis) {
                handleValvaLiaSuccessResult(purchasedOrder)
            }
        }
        if (result is Result2.Failure) {
            val lastUpdateMillis = lastUpdateMillis
            executeWithDonationFailureMinScreenTimeDelay(lastUpdateMillis) {
                handleValvaLiaFailureResult(purchasedOrder)
            }
        }
        return result
    }

    private suspend fun handleValvaLiaSuccessResult(purchasedOrder: Result2.Success<PurchasedOrderModel>) {
        displayValvaLiaSuccessViewState()
        updateTimestamp()
        // Read after updateTimestamp, so the ProcessDonation dispatch is timed from when the
        // success screen appeared.
        val lastUpdateMillis = lastUpdateMillis
        executeWithValvaLiaSuccessMinScreenTimeDelay(lastUpdateMillis) {
            dispatchViewAction(CheckoutAction.ProcessDonation(purchasedOrder = purchasedOrder))
        }
    }

    private suspend fun handleValvaLiaFailureResult(purchasedOrder: Result2.Success<PurchasedOrderModel>) {
        displayValvaLiaFailureViewState()
        updateTimestamp()
        val lastUpdateMillis = lastUpdateMillis
        executeWithValvaLiaSuccessMinScreenTimeDelay(lastUpdateMillis) {
            dispatchViewAction(CheckoutAction.ProcessDonation(purchasedOrder = purchasedOrder))
        }
    }

    private fun updateTimestamp() {
        // Writes the companion field, so the new value is seen by every implementer.
        lastUpdateMillis = System.currentTimeMillis()
    }
}
