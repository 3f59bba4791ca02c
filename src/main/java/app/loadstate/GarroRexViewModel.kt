/*
 * Holds the observable UI state of a club purchase screen as public LiveData fields that outside
 * code writes and the view observes. Derived flags come from Transformations.map over those
 * fields. One-off commands to the view go through the events stream as Event2 values. The class
 * has no methods, so every update happens by setting its fields directly.
 */
package app.loadstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.navigation.PaymentListType
import app.navigation7.NavigationRoute
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import app.payment5.ExclusivePaymentIssuerModel
import app.payment5.PaymentSourceModel
import app.resources.SpacingResources
import club.sylemex.ClubPurchaseModel
import club.sylemex.OfferType
import java.math.BigDecimal

class GarroRexViewModel {

    /**
     * Phases of the screen; within this class only CLUB_ERROR is read, to drive clubErrorVisible.
     */
    enum class State {
        LOADING,
        CLUB_ERROR,
        CHECKOUT_ERROR,
        SUCCESS
    }

    /**
     * One-shot commands published on events rather than kept as state.
     */
    sealed class Event2 {

        /**
         * Carries no data.
         */
        object Empty : Event2()
        data class DisplayHeader(val source: OfferType, val logoUrl: String) : Event2()
        data class OpenShareDialog(val content: String) : Event2()
        data class OnPrimaryButtonClick(val route: NavigationRoute, val shouldClearBackStack: Boolean) : Event2()
        data class ShowCheckoutErrorMessage(val errorMessage: String?) : Event2()
        /**
         * The amount is nullable, so a payment request may be sent without a sum.
         */
        data class RequestPaymentAction(
            val payment: PaymentMethodGroup,
            val paymentAction: NextAction,
            val paymentListType: PaymentListType,
            val amount: BigDecimal?
        ) : Event2()
        data class SetExclusiveAcceptedIssuerList(
            val exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel>,
            val paymentListType: PaymentListType
        ) : Event2()
    }

    /**
     * The value type held by flowState.
     */
    enum class NavigationMode {
        NORMAL,
        BLOCKED,
        FINISH_FLOW
    }

    val pendingMessage = DistinctLiveData<String>()

    /**
     * These start as empty strings, while the clubInfoLine fields start with no value at all.
     */
    val clubTitle = MutableLiveData("")
    val clubSubtitle = MutableLiveData("")
    val clubDetails = MutableLiveData<ClubPurchaseModel>()
    val selectedOffer = MutableLiveData<SuccessScreenUiModel>()
    val finishRequest = DistinctLiveData<Boolean>()
    val navigateBack = DistinctLiveData<Boolean>()
    val processing = MutableLiveData<Boolean>()
    val navigationTarget = MutableLiveData<TermsOfServiceUiModel>()
    val clubDescription = MutableLiveData("")

    val clubInfoLine1 = MutableLiveData<String>()
    val clubInfoLine2 = MutableLiveData<String>()
    val clubInfoLine3 = MutableLiveData<String>()
    val clubInfoLine4 = MutableLiveData<String>()

    /**
     * The map runs only after clubInfoLine1 first receives a value, so this flag stays unset until
     * then rather than emitting false.
     */
    val hasClubInfoLine1: LiveData<Boolean> = Transformations.map(clubInfoLine1) { it.isNotEmpty() }
    val hasClubInfoLine2: LiveData<Boolean> = Transformations.map(clubInfoLine2) { it.isNotEmpty() }
    val hasClubInfoLine3: LiveData<Boolean> = Transformations.map(clubInfoLine3) { it.isNotEmpty() }
    val hasClubInfoLine4: LiveData<Boolean> = Transformations.map(clubInfoLine4) { it.isNotEmpty() }

    val pageTitle = MutableLiveData<String>()
    val statusBarColor = MutableLiveData(SpacingResources.defaultSpacing)
    val selectedPaymentMethod = MutableLiveData<PaymentSourceModel>()
    /**
     * The button starts disabled until other code sets this to true.
     */
    val buttonEnabled = MutableLiveData(false)

    /**
     * Channel that delivers the Event2 commands to the view.
     */
    val events: SingleLiveEvent2<Event2> = SingleLiveEvent2()
    val state = MutableLiveData<State>()
    val flowState = MutableLiveData<NavigationMode>()
    val checkoutLocked = MutableLiveData<Boolean>()

    /**
     * True only for CLUB_ERROR, so CHECKOUT_ERROR keeps it false. It emits nothing until state is
     * first set.
     */
    val clubErrorVisible: LiveData<Boolean> = Transformations.map(state) { it == State.CLUB_ERROR }
}
