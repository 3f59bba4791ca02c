/*
 * Contract for reporting that a dialog was shown and which action was chosen.
 */
package app.analytics9

import app.order.state.WaitingPeriodicDialogModel

interface DialogEvents {
    fun trackDialogAction(action: String, dialogData: WaitingPeriodicDialogModel)
    fun trackDialogShown(dialogData: WaitingPeriodicDialogModel)
}
