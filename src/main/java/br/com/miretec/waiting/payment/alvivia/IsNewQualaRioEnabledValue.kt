/*
 * Wraps one boolean flag that defaults to false when omitted.
 */
package br.com.miretec.waiting.payment.alvivia

import androidx.annotation.Keep

@Keep
class IsNewQualaRioEnabledValue(
    val enabled: Boolean = false
)
