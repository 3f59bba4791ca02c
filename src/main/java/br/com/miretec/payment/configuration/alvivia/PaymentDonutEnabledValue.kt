package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

/**
 * Kept for name-based mapping; the false default leaves the donut layout off when no value is given.
 */
@Keep
class PaymentDonutEnabledValue(val enabled: Boolean = false)
