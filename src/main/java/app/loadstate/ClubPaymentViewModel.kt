/*
 * Holds observable UI state for a payment step. The State enum drives the derived loading flag,
 * and separate holders keep the payment source, list type, offer and message. A one-shot ViewEvent
 * stream signals finishing, payment action requests, dismissibility changes, dismiss checks and
 * errors.
 */
package app.loadstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.navigation.PaymentListType
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import app.payment5.PaymentSourceModel

import club.sylemex.ClubPurchaseModel
import club.sylemex.MarketplaceOffer

import java.math.BigDecimal

class ClubPaymentViewModel {

    /**
     * This event is used to provide signal updates to the UI.
     */
    val events = SingleLiveEvent2<ViewEvent>()

    /**
     * The state of the UI, initially [State.SUCCESS].
     */
    val state: MutableLiveData<State> = MutableLiveData(State.SUCCESS)

    /**
     * True while [state] is [State.LOADING].
     */
    val loading: LiveData<Boolean> = Transformations.map(state) { it == State.LOADING }

    /**
     * dismissible and actions start with no value, unlike state and message, which are created
     * with initial values.
     */
    val dismissible: DistinctLiveData<Boolean> = DistinctLiveData()

    val paymentSourceModel: MutableLiveData<PaymentSourceModel?> = MutableLiveData()

    /**
     * This holder is nullable and starts unset, while RequestPaymentAction always carries a
     * non-null PaymentListType.
     */
    val paymentListType: MutableLiveData<PaymentListType?> = MutableLiveData()

    val actions: DistinctLiveData<MarketplaceOffer> = DistinctLiveData()

    val message: MutableLiveData<String> = MutableLiveData("")

    enum class State {
        LOADING, ERROR, SUCCESS
    }

    sealed class ViewEvent {
        data class FinishPurchaseFlow(val clubPurchaseModel: ClubPurchaseModel) : ViewEvent()

        /**
         * amount is nullable, so a payment action can be requested without an amount, while the
         * payment group, next action and list type are always required.
         */
        data class RequestPaymentAction(
            val payment: PaymentMethodGroup,
            val paymentAction: NextAction,
            val paymentListType: PaymentListType,
            val amount: BigDecimal?,
        ) : ViewEvent()

        data class SetDismissible(
            val dismissible: Boolean,
        ) : ViewEvent()

        object OnDismissCheck : ViewEvent()

        data class ShowError(
            val message: String,
        ) : ViewEvent()
    }
}
