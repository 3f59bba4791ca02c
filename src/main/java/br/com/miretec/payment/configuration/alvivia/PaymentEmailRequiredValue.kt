package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

/**
 * Kept for name-based mapping; the false default leaves this off when no value is given.
 */
@Keep
class PaymentEmailRequiredValue(val enabled: Boolean = false)
