package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

/**
 * Kept for name-based mapping; the false default leaves the loading state off when no value is given.
 */
@Keep
class PaymentLoadingEnabledValue(val enabled: Boolean = false)
