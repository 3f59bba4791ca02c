/*
 * Holds the presenter's outgoing one-shot pin actions. Each of the four PinViewAction objects is
 * posted only by onTwoFaResult, through viewActions.
 */
package app.di.twofa

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class TwoFaViewState : ViewModelBase() {

    sealed class PinViewAction {
        object ShowPinScreen : PinViewAction()
        object ShowLegacyPin : PinViewAction()
        object ShowNewPin : PinViewAction()
        object ShowLegacyBlocked : PinViewAction()
    }

    private  val navigationSignal = MutableLiveData<Any?>()
    val viewActions = SingleLiveEvent2<PinViewAction>()

}
