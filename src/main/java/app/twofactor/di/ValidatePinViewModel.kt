/*
 * Turns PIN screen actions into work: a dismiss action sends a finish event, and a validate action
 * runs the injected PinConfirmation use case in viewModelScope. While a check runs, the view state
 * shows LOADING. When it ends, the outcome is sent through TwoFaEventSender, the trace is flushed,
 * state returns to IDLE and an ErrorKind is posted to the view. The same TrackingWatchdog is
 * started for each validation and flushed both when it completes and when the view model is
 * cleared.
 */
package app.twofactor.di

import androidx.lifecycle.viewModelScope
import app.auth.callbacks.CallbackTwoFaPinUsageArgs
import app.auth.callbacks.FinishCallbackArgs
import app.result2.Result2
import app.security.keypair.RegistrationError
import app.settings.di.TwoFaEventSender
import app.tracking2.TrackingWatchdog
import app.ui.asExhaustive
import auth.twofa.AuthError
import auth.twofa.ValidatePinOperation
import auth.twofa.precondition.TwoFAState
import kotlinx.coroutines.launch
import velrilix.usecase.PinConfirmation
import validation.BaseViewModel

class ValidatePinViewModel (override val viewState: ValidatePinViewState,
                            private val validatePin: PinConfirmation,
                            private val traceHelper: TrackingWatchdog<ValidatePinOperation, AuthError>,
                            private val eventHandler: TwoFaEventSender)
    : BaseViewModel<ValidatePinViewState, ValidatePinAction>() {

    override fun onCleared() {
        super.onCleared()
        // Flushes any trace still open, for example when the screen is closed while a validation
        // is still running.
        traceHelper.flush()
    }

    override fun dispatchViewAction(viewAction: ValidatePinAction) {
        // Reading asExhaustive on the result makes this when an expression, so each
        // ValidatePinAction subtype needs a branch.
        when (viewAction) {
            is ValidatePinAction.Dismiss -> emitDismiss()
            is ValidatePinAction.ValidatePin -> {
                validatePin(viewAction.pin, viewAction.authContextId)
            }
        }.asExhaustive
    }

    private fun emitDismiss() {
        eventHandler.sendEvent(FinishCallbackArgs())
    }

    private fun emitResult(result: Result2<Unit, TwoFAState>) {
        eventHandler.sendEvent(CallbackTwoFaPinUsageArgs(result = result))
    }

    private fun validatePin(pin: String, authContextId: String?) {
        viewModelScope.launch {
            traceHelper.start(ValidatePinOperation)
            viewState.state.value = ValidatePinViewState.State.LOADING
            // Calling invoke explicitly reaches the injected use case rather than the private
            // method of the same name.
            when (val result = validatePin.invoke(pin, authContextId)) {
                is Result2.Success -> {
                    // The outcome reaches listeners before the trace is flushed and the screen
                    // leaves LOADING.
                    emitResult(result)
                    traceHelper.flush()
                    viewState.state.value = ValidatePinViewState.State.IDLE
                    viewState.events.value = ValidatePinViewState.ErrorKind.None
                }
                is Result2.Failure -> {
                    emitResult(result)
                    traceHelper.flush()
                    viewState.state.value = ValidatePinViewState.State.IDLE
                    // The failure value is matched by type; any type not listed here, such as
                    // another RegistrationError, falls through to Generic.
                    when (result.value) {
                        is RegistrationError.DeviceNotRegisteredError -> {
                            viewState.events.value = ValidatePinViewState.ErrorKind.Invalid
                        }
                        is RegistrationError.NetworkError -> {
                            viewState.events.value = ValidatePinViewState.ErrorKind.Blocked
                        }
                        is RegistrationError.UnknownDeviceError -> {
                            viewState.events.value = ValidatePinViewState.ErrorKind.Locked
                        }
                        is RegistrationError.UnauthorizedError -> {
                            viewState.events.value = ValidatePinViewState.ErrorKind.Expired
                        }
                        else -> {
                            viewState.events.value = ValidatePinViewState.ErrorKind.Generic
                        }
                    }.asExhaustive
                }
            }
        }
    }
}
