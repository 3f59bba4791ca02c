/*
 * Wraps one boolean flag, false unless a value is supplied.
 */
package br.com.miretec.waiting.payment.alvivia

import androidx.annotation.Keep

@Keep
class IsPixBankSelectionEnabledValue(
    val enabled: Boolean = false
)
