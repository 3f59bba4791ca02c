package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pix.state.PaymentStateHolder
import javax.inject.Inject

/**
 * View model of the waiting-payment help dialog: it holds the payment state that the dialog
 * observes while it is open.
 */
class WaitingPaymentHelpPresenter @Inject constructor() : ViewModel() {

    private val paymentState = PaymentState()

    fun paymentState(): PaymentState = paymentState

    /** The observed payment state. */
    class PaymentState {
        private val state = MutableLiveData<PaymentStateHolder>()

        fun liveState(): LiveData<PaymentStateHolder> = state
    }
}
