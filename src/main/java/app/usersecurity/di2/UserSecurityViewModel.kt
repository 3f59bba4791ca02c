/*
 * Loads the user's PIN requirement and timeline availability into UserSecurityViewState, then
 * picks a navigation target from that requirement. InitAction must run first, because it stores
 * the destination that DefaultInit later reads.
 */
package app.usersecurity.di2

import analytics3.EventSender
import account.verification.ProfileFetcher
import androidx.lifecycle.viewModelScope
import app.di.viewmodel.BelteTraUseCase
import app.pin.flow.PinRequirement
import app.security.ViewSecurityArgs
import app.ui.asExhaustive
import kotlinx.coroutines.launch
import validation.BaseViewModel

class UserSecurityViewModel(
    override val viewState: UserSecurityViewState,
    private val getTwoFaPinDestinationFlow: ProfileFetcher,
    private val belteTraInteractor: BelteTraUseCase,
    private val eventHandler: EventSender
) : BaseViewModel<UserSecurityViewState, UserSecurityViewAction>() {

    /**
     * Starts as optional, so DefaultInit routes to two-factor setup if it arrives before
     * initialize has stored the fetched value.
     */
    var destination: PinRequirement = PinRequirement.OptionalPinRequirement
        private set

    override fun dispatchViewAction(viewAction: UserSecurityViewAction) {
        when (viewAction) {
            is UserSecurityViewAction.InitAction -> initialize(viewAction.isRecreatingView)
            is UserSecurityViewAction.DefaultInit -> updateState()
        }.asExhaustive
    }

    private fun initialize(isRecreatingView: Boolean) {
        viewModelScope.launch {
            viewState.state.value = UserSecurityViewState.LoadState.LOADING
            viewState.setTimelineVisibility(belteTraInteractor.isTimelineAvailable())
            // The fetched requirement drives both the analytics flag and the password row:
            // optional gives false, and any other requirement gives true.
            destination = getTwoFaPinDestinationFlow.invoke()
            if (destination == PinRequirement.OptionalPinRequirement) {
                emitPinEvent(isRecreatingView, false)
                viewState.setPasswordVisibility(false)
            } else {
                emitPinEvent(isRecreatingView, true)
                viewState.setPasswordVisibility(true)
            }
            // Must come after both setters, because the visibility LiveData only recompute when
            // state changes.
            viewState.state.value = UserSecurityViewState.LoadState.IDLE
        }
    }

    private fun emitPinEvent(isRecreatingView: Boolean, hasTwoFaOption: Boolean) {
        // Skipped when the view is being recreated, so a rebuilt screen does not send the event
        // again.
        if (!isRecreatingView) eventHandler.sendEvent(ViewSecurityArgs(hasTwoFaOption))
    }

    private fun updateState() {
        if (destination is PinRequirement.DisabledPinRequirement || destination is PinRequirement.RequiredPinRequirement) {
            viewState.events.value = UserSecurityViewState.Navigation.NavigateToAccountPin
        } else {
            viewState.events.value = UserSecurityViewState.Navigation.NavigateToTwoFaSetup
        }
    }
}
