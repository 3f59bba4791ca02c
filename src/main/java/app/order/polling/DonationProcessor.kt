package app.order.polling

import app.cart.PurchasedOrderModel
import app.order.extensions.hasDonationValueSelected
import app.result2.Result2
import checkout.donation.ExecuteDonationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal interface DonationProcessor : ViewStateDisplayer {

    fun getPaymentExecutor(): ExecuteDonationUseCase

    companion object Timestamps {
        /**
         * Shared by every implementation through the companion object, so concurrent donations
         * overwrite one another's timestamp; it starts at class-load time, not at the first
         * donation.
         */
        var lastUpdated: Long = System.currentTimeMillis()
    }

    /**
     * Processes the purchased order, executing its donation when one is selected
     * and otherwise emitting the order right away.
     */
    fun processDonation(
        purchasedOrder: Result2.Success<PurchasedOrderModel>
    ): Job = viewModelScope.launch {
        purchasedOrder.value.dispatchByCondition(
            ifDonationSelected = {
                displayProcessingDonationViewState()
                recordLastUpdated()
                proceedToExecuteDonation(purchasedOrder)
            },
            otherwise = {
                postRawResult(purchasedOrder)
            }
        )
    }

    /**
     * Runs [ifDonationSelected] when the cart has a donation value selected,
     * [otherwise] in any other case.
     */
    private suspend fun PurchasedOrderModel.dispatchByCondition(
        ifDonationSelected: suspend () -> Unit,
        otherwise: suspend () -> Unit
    ) {
        if (cart.hasDonationValueSelected()) {
            ifDonationSelected()
        } else otherwise()
    }

    /**
     * Executes the donation, handles its success or failure through
     * [executeWithDonationProcessMinScreenTimeDelay] and returns the execution result.
     */
    private suspend fun proceedToExecuteDonation(
        result: Result2.Success<PurchasedOrderModel>
    ) = getPaymentExecutor()(result.value).also {
        // A result that is neither Success nor Failure emits nothing, leaving the caller without
        // an order.
        if (it is Result2.Success) {
            // The minimum screen time is measured from the timestamp recorded just before
            // execution, so a slow payment call shortens or removes the extra wait.
            executeWithDonationProcessMinScreenTimeDelay(lastUpdated) {
                handleDonationSuccessResult(result)
            }
        }

        if (it is Result2.Failure) {
            executeWithDonationProcessMinScreenTimeDelay(lastUpdated) {
                handleDonationFailureResult(result)
            }
        }
    }

    /**
     * Waits for the success delay, then emits the order
     * (accounting for the minimum screen time on success)
     */
    private suspend fun handleDonationSuccessResult(
        result: Result2.Success<PurchasedOrderModel>
    ) {
        displayDonationSuccessViewState()
        // Recorded after the success delay so the next minimum-screen-time window starts when the
        // success state is shown, not when the payment finished.
        recordLastUpdated()
        executeWithDonationSuccessMinScreenTimeDelay(lastUpdated) {
            postRawResult(result)
        }
    }

    /**
     * Waits for the delay, then emits the order
     * (accounting for the minimum screen time)
     */
    private suspend fun handleDonationFailureResult(
        result: Result2.Success<PurchasedOrderModel>
    ) {
        displayDonationFailureViewState()
        recordLastUpdated()
        executeWithDonationFailureMinScreenTimeDelay(lastUpdated) {
            // The failure path still emits the original successful order, not the donation
            // failure.
            postRawResult(result)
        }
    }

    private fun recordLastUpdated() {
        lastUpdated = System.currentTimeMillis()
    }
}
