package app.order.action

import app.order.state.WaitingPeriodicDialogModel

/**
 * Sealed, so handlers in a `when` must cover both the click and the dismissal.
 */
sealed class PeriodicDialogEvent {
    data class OnPeriodicDialogClick(val url: String, val dialogData: WaitingPeriodicDialogModel) :
        PeriodicDialogEvent()

    object OnPeriodicDialogDismiss : PeriodicDialogEvent()
}
