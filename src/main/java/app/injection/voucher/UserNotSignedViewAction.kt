/*
 * The two actions that the view model's dispatchViewAction handles exhaustively.
 */
package app.injection.voucher

sealed class UserNotSignedViewAction {
    object LinkAccountsAction : UserNotSignedViewAction()
    object ShowLoadingAction : UserNotSignedViewAction()
}
