/*
 * Backs isHelpShown with the first Pix payment preference; each read and write goes straight to
 * PixPaymentPreferences without caching.
 */
package app.profile.di

import app.factory.preferences.PixPaymentPreferences

class HelpPreferencesStore(
    private val waitingPaymentHelpPreferences: PixPaymentPreferences
) : HelpPreferences {
    override var isHelpShown: Boolean
        get() = waitingPaymentHelpPreferences.isFirstPixPayment()
        set(value) {
            waitingPaymentHelpPreferences.setFirstPixPayment(value)
        }
}
