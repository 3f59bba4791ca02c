/*
 * Actions the presenter handles: Init carries the merchant UUID, OnConfirm the disposable choice.
 */
package app.menu.garnish

sealed class ViewAction {
    data class Init(val merchantUuid: String) : ViewAction()
    data class OnConfirm(val needDisposable: Boolean) : ViewAction()
}
