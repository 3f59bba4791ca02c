/*
 * Records the pending payment state by setting isEnabled on the injected Toggleable, which is the
 * flag that PendingPaymentCheck reads.
 */
package order.details.di

import app.ui.toggle.Toggleable

class PendingPaymentWriter(
    private val waitingPaymentRepository: Toggleable
) : PendingPaymentWriterContract {

    override fun setPendingPayment(pending: Boolean) {
        waitingPaymentRepository.isEnabled = pending
    }
}
