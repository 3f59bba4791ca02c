package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

/**
 * Kept config holder with one enabled flag, off by default.
 */
@Keep
class OrderCheckout3dsValue(
    val enabled: Boolean = false
)
