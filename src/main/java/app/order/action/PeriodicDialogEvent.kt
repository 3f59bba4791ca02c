package app.order.action

import app.order.state.WaitingPeriodicDialogModel

/**
 * Sealed, so handlers in a `when` must cover the dialog click, its dismissal and the cashback dialog click.
 */
sealed class PeriodicDialogEvent {
    data class OnPeriodicDialogClick(val url: String, val dialogData: WaitingPeriodicDialogModel) :
        PeriodicDialogEvent()

    object OnPeriodicDialogDismiss : PeriodicDialogEvent()

    object CashbackDialogClick : PeriodicDialogEvent()

    object Expand : PeriodicDialogEvent()
}
