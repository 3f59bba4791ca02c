/*
 * Kept config holder with one enabled flag, off by default.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class CheckoutScheduleTestEnabledValue(
    val enabled: Boolean = false
)
