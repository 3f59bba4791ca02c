/*
 * Defines the states and one-off effects a view can receive as a sealed hierarchy, so a when over
 * them can cover every case. Object states carry no data. Class states carry what the view needs:
 * a Pix payment's order and code, a navigation action, plugins to show, or message, sheet and
 * snackbar content.
 */
package norlalix

import app.analytics9.Screen
import app.resourceids3.StringIds
import app.ui.UiText
import checkout.plugin.CheckoutPluginView
import checkout.plugin.NavigationAction2
import ui.snackbar.SnackBarView

sealed class NorlaLix {
    object IdleState : NorlaLix()
    object BlankState : NorlaLix()
    object CancelledState : NorlaLix()
    object DismissedState : NorlaLix()
    object ExpiredState : NorlaLix()
    object FinishedState : NorlaLix()
    object HiddenState : NorlaLix()
    object EmptyState : NorlaLix()
    object ClosedState : NorlaLix()
    class PixPaymentState(
        val orderUuid: String,
        val pixPaymentCode: String?,
        val accessPoint: Screen,
        val isNewQualaRioEnabled: Boolean = false
    ) : NorlaLix() {

        /**
         * True only when isNewQualaRioEnabled is false and the code is null, empty or blank; with
         * the flag on, this is always false.
         */
        fun isPixCodeMissing(): Boolean {
            return !isNewQualaRioEnabled && pixPaymentCode.isNullOrBlank()
        }
    }
    class NavigateState(val navigation: NavigationAction2, val collapseBag: Boolean = false) : NorlaLix()
    class ShowPluginsState(val plugins: List<CheckoutPluginView<*, *>>) :
        NorlaLix()

    class ShowMessageState(val message: UiText = UiText(StringIds.defaultMessage)) : NorlaLix()
    class ShowMessageWithArgsState(val message: Int, val arguments: Array<Any>?) : NorlaLix()
    class ShowTitleMessageState(val title: String, val message: String) : NorlaLix()
    class ShowSheetState(
        val description: UiText,
        val title: UiText,
        val button: UiText,
        val isPullIconVisible: Boolean,
        val buttonAction: () -> Unit
    ) : NorlaLix()

    class ShowTypedMessageState(val message: String, val type: SnackBarView.SnackBarType) : NorlaLix()
}
