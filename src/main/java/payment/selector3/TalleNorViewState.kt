/*
 * View state for the payment summary: state holds the current PaymentMethodUiModel, and events3
 * carries TalleNorEvent values, of which Empty is the only kind.
 */
package payment.selector3

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.payment.state.PaymentViewState
import payment.ui2.PaymentMethodUiModel

class TalleNorViewState : PaymentViewState() {
    val state = MutableLiveData<PaymentMethodUiModel>()
    val events3 = SingleLiveEvent2<TalleNorEvent>()

    sealed class TalleNorEvent {
        object Empty : TalleNorEvent()
    }
}
