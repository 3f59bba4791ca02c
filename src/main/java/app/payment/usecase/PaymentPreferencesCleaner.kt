/*
 * Wipes the stored payment preferences by calling clear on PaymentPreferences when invoked as a
 * PreferencesCleaner.
 */
package app.payment.usecase

import app.settings.PaymentPreferences

class PaymentPreferencesCleaner(
    private val paymentPreferences: PaymentPreferences
) : PreferencesCleaner {
    override operator fun invoke() {
        paymentPreferences.clear()
    }
}
