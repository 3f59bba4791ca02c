/*
 * Holds a payment screen's observable state as public LiveData fields. A single State value drives
 * four derived Boolean flags, separate fields carry option lists and UI toggles, and one-off
 * actions go out through events as PaymentUiEvent cases. Since the fields are public and mutable,
 * any writer changes what every observer sees, and the class adds no logic beyond the derivations.
 */
package payment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.functions2.NoArgFunction
import app.payment.action3.NextAction
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model.PaymentMethod3
import app.payment.model2.PaymentMethodType2
import app.payment4.PaymentResult
import veltaren.OnlinePaymentItemUiModel

class PaymentViewModel {
    /*
    State
     */
    val state = MutableLiveData<State>()
    /**
     * Each flag is mapped from state, so it has no value until state is first set and recomputes
     * only while observed. For example, state = ERROR gives isNotLoading true, isLoading false,
     * isError true and isSuccess false; a null state reads as not loading, not error and not
     * success.
     */
    val isNotLoading: LiveData<Boolean> = Transformations.map(state) { it != State.LOADING }
    val isLoading: LiveData<Boolean> = Transformations.map(state) { it == State.LOADING }
    val isError: LiveData<Boolean> = Transformations.map(state) { it == State.ERROR }
    val isSuccess: LiveData<Boolean> = Transformations.map(state) { it == State.SUCCESS }

    /*
    Data
     */
    val paymentOptions = MutableLiveData<List<PaymentMethod3>>()
    val brands = MutableLiveData<List<OfflinePaymentMethodModel>>()
    val isSheetVisible = MutableLiveData<Boolean>()
    val isPaymentButtonEnabled = MutableLiveData<Boolean>()
    val isWalletVisible = MutableLiveData<Boolean>()
    val isCardSelectionEnabled = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * searchText, isWalletBalanceEnabled and isWalletBalanceChecked start with a value that
     * observers receive on attach; the other data fields stay unset until written.
     */
    val searchText = MutableLiveData("")
    val navigationTarget = MutableLiveData<WalletBalanceUiModel>()
    val paymentStatuses = MutableLiveData<List<OnlinePaymentItemUiModel>>()
    val isDiscountVisible = MutableLiveData<Boolean>()
    val isWalletBalanceEnabled = MutableLiveData(false)
    val isWalletBalanceChecked = MutableLiveData(false)

    /*
    Events
     */
    val events = SingleLiveEvent2<PaymentUiEvent>()

    /**
     * A closed set of UI commands, so a `when` over it can be exhaustive. Only
     * ShowInsufficientWalletBalance is a data class, so it alone compares by its list; the other
     * classes compare by identity.
     */
    sealed class PaymentUiEvent {
        class ShowAddCard(
            val onlinePaymentProvider: PaymentMethod2,
            val title: String?,
        ) : PaymentUiEvent() // Carry the payment method
        class ShowPaymentMethods(
            val method: PaymentMethodType2,
            val brands: List<PaymentBrandModel>,
            val showAllowedCombinationTag: Boolean,
        ) : PaymentUiEvent()

        class ShowOnlineOptions(
            val onlineOptions: List<AddCardOptionsModel>,
        ) : PaymentUiEvent()

        object ShowSummary : PaymentUiEvent()

        class ShowPaymentResult(val result: PaymentResult) : PaymentUiEvent()

        class ShowCardNetworks(
            val payment: PaymentMethod3.GooglePayModel,
            val allowedCardNetworks: List<String>,
        ) : PaymentUiEvent()

        object HideSheet : PaymentUiEvent()

        // Carries onCancel with the card, keeping the callback and what it captures reachable as
        // long as the event is held.
        class ShowPaymentWithCancel(
            val payment: PaymentMethod3.CardModel,
            val onCancel: NoArgFunction<Unit>,
        ) : PaymentUiEvent()

        object ShowPaymentError : PaymentUiEvent()

        object ShowSuccessMessage : PaymentUiEvent()

        class ShowPaymentMethod(val payment: PaymentMethod3.CardModel) : PaymentUiEvent()

        data class ShowInsufficientWalletBalance(val onlineOptions: List<AddCardOptionsModel>) : PaymentUiEvent()

        class ShowResult(val paymentResult: PaymentResult) : PaymentUiEvent()

        class ShowPaymentAction(val paymentAction: NextAction) : PaymentUiEvent()

        object ShowError : PaymentUiEvent()

        class SelectPayment(val result: PaymentResult) : PaymentUiEvent()

        class ShowRetryResult(val result: PaymentResult) : PaymentUiEvent()

        object ShowValidationError : PaymentUiEvent()

        object ShowOkDialog : PaymentUiEvent()

        object ShowBackendError : PaymentUiEvent()

        class ShowPendingPayment(val payment: PaymentMethod3.CardModel) : PaymentUiEvent()

        class ShowPaymentOption(
            val payment: PaymentMethod3.CardModel,
        ) : PaymentUiEvent()

        class ShowRemovedPayment(
            val payment: PaymentMethod3.CardModel,
        ) : PaymentUiEvent()

        // The token id is nullable here, although the matching PaymentEvent requires it, so a
        // receiver must handle a missing id.
        class ShowTokenizedCard(
            val ifoodTokenId: String?,
        ) : PaymentUiEvent()

        class ShowErrorMessage(val message: String?) : PaymentUiEvent()

        object ShowCardAddError : PaymentUiEvent()

        object ShowShortLabelError : PaymentUiEvent()
    }

    /**
     * There are exactly three states, so a `when` over State needs no else branch. A new value
     * would make every mapped flag false except isNotLoading.
     */
    enum class State { LOADING, SUCCESS, ERROR }
}
