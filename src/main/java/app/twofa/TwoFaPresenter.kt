/*
 * Maps the three TwoFaViewAction values onto work that depends on the availability checker. A
 * refresh posts Enabled or Disabled to the view model's state. The two blocked-pin actions send a
 * callback event only while the checker reports available, and do nothing otherwise.
 */
package app.twofa

import app.auth.callbacks.CallbackValueArgs
import app.availability.AvailabilityChecker
import app.settings.di.TwoFaEventSender
import validation.BaseViewModel

class TwoFaPresenter(
        override val viewState: TwoFaViewModel,
        private val twoFaRemoteConfigService: AvailabilityChecker,
        private val twoFaEventHandler: TwoFaEventSender
) : BaseViewModel<TwoFaViewModel, TwoFaViewAction>() {

    override fun dispatchViewAction(viewAction: TwoFaViewAction) {
        // The when covers every subtype of the sealed TwoFaViewAction, so a new action needs a
        // branch here.
        when (viewAction) {
            TwoFaViewAction.RefreshPinStatus -> updatePinStatus()
            TwoFaViewAction.TemporaryBlockedPin -> sendTemporaryBlockedEvent()
            TwoFaViewAction.PermanentBlockedPin -> sendPermanentBlockedEvent()
        }
    }

    private fun updatePinStatus() {
        viewState.state.value = if(twoFaRemoteConfigService.isAvailable()) TwoFaViewModel.TwoFaState.Enabled else TwoFaViewModel.TwoFaState.Disabled
    }

    private fun sendPermanentBlockedEvent() {
        if (twoFaRemoteConfigService.isAvailable()) {
            twoFaEventHandler.sendEvent(CallbackValueArgs("permanentBlockedPin"))
        }
    }

    private fun sendTemporaryBlockedEvent() {
        if (twoFaRemoteConfigService.isAvailable()) {
            twoFaEventHandler.sendEvent(CallbackValueArgs("temporaryBlockedPin"))
        }
    }
}
