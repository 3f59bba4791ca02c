/*
 * Holds the two-factor state, Enabled or Disabled, which TwoFaPresenter writes on each refresh.
 */
package app.twofa

import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class TwoFaViewModel : ViewModelBase() {
    val state = SingleLiveEvent2<TwoFaState>()

    sealed class TwoFaState {
        object Enabled : TwoFaState()
        object Disabled : TwoFaState()
    }
}
