/*
 * Actions that TwoFaPresenter dispatches: a status refresh and two pin-block reports.
 */
package app.twofa

sealed class TwoFaViewAction {
    object RefreshPinStatus : TwoFaViewAction()
    object TemporaryBlockedPin : TwoFaViewAction()
    object PermanentBlockedPin : TwoFaViewAction()
}
