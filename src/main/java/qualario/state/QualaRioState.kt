/*
 * Holds the LiveData that a QualaRio screen observes: text fields, loading and visibility flags, a
 * TimerModel, an order summary and a one-shot event stream. Several flags have explicit starting
 * values, so observers see false or true before any update. The getters further down expose
 * existing fields under second names, so each pair shares one LiveData, and a post through either
 * name reaches every observer of both.
 */
package qualario.state

import androidx.lifecycle.MutableLiveData
import app.cart.PurchasedOrderModel
import app.core.livedata.SingleLiveEvent2
import app.result2.Result2
import checkout.state.CheckoutResult
import timer.ui.TimerModel
import ui.models.OrderDetailsUiModel

internal class QualaRioState {
    /**
     * One-shot events such as dismiss, retry or go back are kept apart from the persistent fields.
     */
    val events = SingleLiveEvent2<QualaRioEvent>()
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val bankList = MutableLiveData<TimerModel>()
    val pixKey = MutableLiveData<String>()
    val pixResult = MutableLiveData<OrderDetailsUiModel>()
    val qualaRioEnabled = MutableLiveData<Boolean>()
    val showCancelButton = MutableLiveData(false)
    val showRetry = MutableLiveData(false)
    val showProgress = MutableLiveData(false)
    val showError = MutableLiveData(false)
    /**
     * Content starts out visible, while error, retry, progress and the cancel button start out
     * hidden.
     */
    val showContent = MutableLiveData(true)
    val isChangePayment = MutableLiveData(false)
    val showCloseIcon = MutableLiveData(false)

    // The names the waiting-payment binding reads.
    val orderSummary get() = pixResult
    val timer get() = bankList
    /**
     * buttonEnabled returns the showRetry LiveData itself, so showing the retry also enables this
     * button, and the two can never differ.
     */
    val buttonEnabled get() = showRetry
    val visible get() = showContent
    val subtitle get() = pixKey

    sealed class QualaRioEvent {
        object DismissEvent : QualaRioEvent()
        /**
         * Carries the whole Result2, not only an error value, back to whoever receives the event.
         */
        data class GoBackWithResultError(val result: Result2<PurchasedOrderModel, CheckoutResult>) :
            QualaRioEvent()

        data class GoBackWithResultSuccess(val isNewQualaRioEnabled: Boolean) :
            QualaRioEvent()

        object OpenWhatsAppEvent : QualaRioEvent()
        object CloseEvent : QualaRioEvent()
        object ShowHelpEvent : QualaRioEvent()
        object RetryEvent : QualaRioEvent()
        object ProceedNextEvent : QualaRioEvent()
        object GoBackEvent : QualaRioEvent()
        object ContactSupportEvent : QualaRioEvent()
    }
}
