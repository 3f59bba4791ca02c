package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

/**
 * Kept for name-based mapping; the false default leaves remote payment off when no value is given.
 */
@Keep
class RemotePaymentValue(val enabled: Boolean = false)
