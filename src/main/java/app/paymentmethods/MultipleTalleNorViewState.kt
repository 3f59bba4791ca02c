/*
 * Holds the LiveData the picker screen observes. The row list and the wallet-combined flag are
 * lasting state, while viewEffects carries one-shot commands from MultipleTalleNorViewModel.
 */
package app.paymentmethods

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod
import app.payment.model.PaymentMethod3
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import app.payment.state.PaymentViewState
import app.payment5.MultipleTalleNorItemUiModel

class MultipleTalleNorViewState : PaymentViewState() {

    val paymentMethods = MutableLiveData<List<MultipleTalleNorItemUiModel>>()
    val walletCombined = MutableLiveData<Boolean>()
    /**
     * MultipleTalleNorViewModel writes this channel with both postValue and setValue.
     */
    val viewEffects = SingleLiveEvent2<ViewEffect>()

    /**
     * A closed set of screen commands: the classes carry data for the screen, and the objects are
     * plain signals.
     */
    sealed class ViewEffect {
        class PaymentMethodsLoaded(val paymentMethods: List<MultipleTalleNorItemUiModel>?) : ViewEffect()
        class ShowPaymentDetails(val payment: PaymentMethod) : ViewEffect()
        class ShowBrandsForMethod(
            val method: PaymentMethodType, val brands: List<PaymentBrandModel>
        ) : ViewEffect()

        object NoPaymentMethodsFound : ViewEffect()
        class ShowCardNetworks (
            val payment: PaymentMethod3.GooglePayModel,
            val allowedCardNetworks: List<String>
        ) : ViewEffect()

        object ShowWaiting : ViewEffect()
        object Finish : ViewEffect()

        class BlankPaymentMethods(val blankPaymentMethods: List<PaymentMethod>?) : ViewEffect()
        // itemPosition defaults to null; MultipleTalleNorViewModel passes 0.
        class ScrollToPosition(val itemPosition: Int? = null) : ViewEffect()
        object ShowUnavailableState : ViewEffect()
    }
}
