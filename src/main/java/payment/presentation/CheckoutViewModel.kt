/*
 * Holds the checkout screen state as LiveData fields, which the UI observes and the payment logic
 * writes. Navigation and one-off signals go through `events` as CheckoutAction values, while every
 * other field keeps its latest value for new observers. Several fields start with a value, so
 * observers see a defined state before any data loads.
 */
package payment.presentation

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.livedata.NonNullLiveData
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentMethodType2
import app.payment.resources.PaymentStrings
import app.payment4.PaymentResult
import app.wallet.config.InformativeMessage

class CheckoutViewModel {
    /**
     * SingleLiveEvent2 is used so each action is handled once, not replayed like the plain
     * LiveData fields below.
     */
    val events: SingleLiveEvent2<CheckoutAction> = SingleLiveEvent2()

    val paymentState = MutableLiveData<PaymentMethod3.CardModel?>()

    val verifyCardModel = MutableLiveData<VerifyCardUiModel>()
    /**
     * Starts true, so the screen shows loading until a result replaces it.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val paymentMethods: MutableLiveData<List<InformativeMessage>> = MutableLiveData()
    /**
     * Both form validity and the next button start enabled until validation writes false.
     */
    val cardFormValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val nextEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val paymentResult: MutableLiveData<PaymentResult> = MutableLiveData()
    /**
     * The list fields start empty rather than unset, so the first value an observer reads is a
     * non-null list.
     */
    val onlineMethods: MutableLiveData<List<PaymentMethod2>> =
        MutableLiveData<List<PaymentMethod2>>().apply { value = emptyList() }
    val payments: MutableLiveData<List<PaymentMethod3>> =
        MutableLiveData<List<PaymentMethod3>>().apply { value = emptyList() }
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val warningMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * NonNullLiveData is built with an initial value here.
     */
    val scrollPosition = NonNullLiveData(PaymentStrings.defaultMessageRes)
    val paymentSuggestions: MutableLiveData<List<PaymentSuggestion>> =
        MutableLiveData<List<PaymentSuggestion>>().apply { value = emptyList() }
    val brands: MutableLiveData<List<PaymentMethodGroup>> =
        MutableLiveData<List<PaymentMethodGroup>>().apply { value = emptyList() }
    /**
     * Starts false; unlike isLoading, processing is off until a payment begins.
     */
    val isProcessing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * selectedBrand and cardFormVisible have no initial value, so observers receive nothing until
     * they are first set.
     */
    val selectedBrand = MutableLiveData<PaymentMethodGroup>()
    val cardFormVisible = MutableLiveData<Boolean>()


    /**
     * Actions delivered through events; ReadyAction when content can be shown.
     */
    sealed class CheckoutAction {
        class ShowOnlineOptionsAction(val onlineOptions: List<AddCardOptionsModel>) : CheckoutAction()
        class OnlineMethodSelectedAction(val onlineMethodCode: PaymentMethod2) : CheckoutAction()
        class BrandsLoadedAction(val method: PaymentMethodType2, val brands: List<PaymentBrandModel>) : CheckoutAction()
        class PaymentResultAction(val result: PaymentResult) : CheckoutAction()
        object DismissAction : CheckoutAction()
        object CloseAction : CheckoutAction()
        object LoadingAction : CheckoutAction()
        object OfficeValidationAction : CheckoutAction()
        object CancelledAction : CheckoutAction()
        object ReadyAction : CheckoutAction()
        // Also carries the card networks allowed for the chosen Google Pay method.
        class PaymentSelectedAction(
            val payment: PaymentMethod3.GooglePayModel,
            val allowedCardNetworks: List<String>,
        ) : CheckoutAction()

        class GridToggledAction(val isGridEnabled: Boolean) : CheckoutAction()
    }
}
