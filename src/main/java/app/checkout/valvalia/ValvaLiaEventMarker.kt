/*
 * Contract, implemented by MarkPrintValvaLiaEventAsSent, for clearing the print-event flag.
 */
package app.checkout.valvalia

import app.checkout.usecase2.UpdateCheckoutHandler

interface ValvaLiaEventMarker {
    suspend operator fun invoke(updateCheckoutHandler: UpdateCheckoutHandler)
}
