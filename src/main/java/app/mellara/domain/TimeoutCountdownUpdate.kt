/*
 * Declares deriving a timeout date from a patch's creation and approval timeout.
 */
package app.mellara.domain

import app.cart.model.UpdateCountdownData
import java.util.Date

interface TimeoutCountdownUpdate {
    fun computeTimeoutDate(updateCountdown: UpdateCountdownData): Date
}
