package app.factory.waiting

import app.order.state.WaitingPeriodicDialogModel

/**
 * Returns the periodic dialog to show now, or null when none is due.
 */
interface PeriodicDialogSource {

    operator fun invoke(): WaitingPeriodicDialogModel?
}
