package pixwaitingstate

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.factory.settings.PixCardUiData

class DralaTecTalsaFenViewState {
    /**
     * LiveData replays the latest value to new observers. One-off actions go through
     * SingleLiveEvent2 instead.
     */
    val state = MutableLiveData<PixCardUiData>()
    val action = SingleLiveEvent2<Action>()

    sealed class Action {
        object OpenBankSelection : Action()
        object OpenHelp : Action()
        object FinishWaitingPayment : Action()
        object NavigateToSuccess : Action()
        object CopyCode : Action()
        object PaymentNotConfirmed : Action()
        object PaymentTimeExpired : Action()
    }
}
