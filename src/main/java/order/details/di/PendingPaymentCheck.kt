/*
 * Reports the current isEnabled value of the injected Toggleable, reading it on each invoke.
 */
package order.details.di

import app.ui.toggle.Toggleable

class PendingPaymentCheck(
    private val waitingPaymentRepository: Toggleable
) : PendingPaymentCheckContract {

    override fun invoke(): Boolean {
        return waitingPaymentRepository.isEnabled
    }
}
