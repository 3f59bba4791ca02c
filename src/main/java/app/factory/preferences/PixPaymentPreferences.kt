/*
 * Stores in SharedPreferences whether the next Pix payment is the first one.
 */
package app.factory.preferences

import android.content.SharedPreferences

class PixPaymentPreferences(private val waitingPaymentHelpPreferences: SharedPreferences) {

    /**
     * Reads true when no value has been saved yet.
     */
    fun isFirstPixPayment(): Boolean = waitingPaymentHelpPreferences.getBoolean(IS_FIRST_PIX_PAYMENT_KEY, true)

    fun setFirstPixPayment(isFirst: Boolean) {
        // apply() updates the in-memory values at once and writes to disk asynchronously.
        waitingPaymentHelpPreferences.edit()
            .putBoolean(IS_FIRST_PIX_PAYMENT_KEY, isFirst)
            .apply()
    }

    private companion object {
        const val IS_FIRST_PIX_PAYMENT_KEY = "IS_FIRST_PIX_PAYMENT"
    }
}
