/*
 * Turns each TwoFaViewAction into outgoing events and one-shot pin screen actions. InitAction
 * first reports navigation unless the view is being recreated. It then posts a PinViewAction
 * chosen from the requirement and from whether AvailabilityChecker reports the new flow. The two
 * blocked-pin actions each send a named callback event.
 */
package app.di.twofa

import app.auth.callbacks.CallbackValueArgs
import app.auth.callbacks.OnboardingCallbackArgs
import app.availability.AvailabilityChecker
import app.di.twofa.TwoFaViewState.PinViewAction
import app.pin.flow.PinRequirement
import app.pin.flow.PinRequirement.RequiredPinRequirement
import app.pin.flow.SettingsSection
import app.settings.di.TwoFaEventSender
import app.ui.asExhaustive
import validation.BaseViewModel

class TwoFaPresenter(override val viewState: TwoFaViewState , private val twoFaEventHandler: TwoFaEventSender , private val twoFaRemoteConfigService: AvailabilityChecker) : BaseViewModel<TwoFaViewState, TwoFaViewAction>() {


    /**
     * For example, RequiredSecurity posts ShowPinScreen when isAvailable returns true and
     * ShowLegacyPin when it returns false. RequiredRecoveryPin posts ShowNewPin or
     * ShowLegacyBlocked. Any other requirement posts nothing, though navigation may still have
     * been sent.
     */
    private fun onTwoFaResult(isRecreatingView: Boolean, destinationFlow: PinRequirement) {
        notifyNavigation(isRecreatingView, destinationFlow)
        if (destinationFlow == RequiredPinRequirement.RequiredSecurity) {
            if (isNewTwoFaFlow())
                viewState.viewActions.value = PinViewAction.ShowPinScreen
            else
                viewState.viewActions.value = PinViewAction.ShowLegacyPin
        } else if (destinationFlow == RequiredPinRequirement.RequiredRecoveryPin ) {
            if (isNewTwoFaFlow()) {
                viewState.viewActions.value = PinViewAction.ShowNewPin
            } else {
                viewState.viewActions.value = PinViewAction.ShowLegacyBlocked
            }
        }
    }

    private fun sendPermanentBlockedEvent() {
        twoFaEventHandler.sendEvent(CallbackValueArgs("permanentBlockedPin"))
    }
    private fun sendTemporaryBlockedEvent() {
        twoFaEventHandler.sendEvent(CallbackValueArgs("temporaryBlockedPin"))
    }

    private fun notifyNavigation(isRecreatingView: Boolean, destinationFlow: PinRequirement) {
        // Skipped on recreation, so rebuilding the view does not send the onboarding event a
        // second time.
        if (!isRecreatingView)
            twoFaEventHandler.sendEvent(OnboardingCallbackArgs(SettingsSection.SecuritySection,destinationFlow))
    }

    override fun dispatchViewAction(viewAction: TwoFaViewAction) = when (viewAction) {
        is TwoFaViewAction.InitAction -> onTwoFaResult(viewAction.isRecreatingView, viewAction.twoFaDestinationFlow)
        TwoFaViewAction.PermanentBlockedPin -> sendPermanentBlockedEvent()
        TwoFaViewAction.TemporaryBlockedPin -> sendTemporaryBlockedEvent()
    }.asExhaustive

    /**
     * Queried on each call, not cached, so a change in availability applies to the next
     * InitAction.
     */
    private fun isNewTwoFaFlow() = twoFaRemoteConfigService.isAvailable()

}
