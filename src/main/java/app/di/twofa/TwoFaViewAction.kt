/*
 * Actions the presenter accepts: an init that carries the recreation flag and the requirement, and
 * two blocked-pin signals.
 */
package app.di.twofa

import app.pin.flow.PinRequirement

sealed class TwoFaViewAction{
    data class InitAction(val isRecreatingView : Boolean , val twoFaDestinationFlow: PinRequirement) : TwoFaViewAction()
    object TemporaryBlockedPin  : TwoFaViewAction();
    object PermanentBlockedPin  : TwoFaViewAction();
}
