/*
 * Carries a single enabled flag, which is false unless the caller sets it.
 */
package br.com.miretec.order.delivery.commons.alvivia

import androidx.annotation.Keep

@Keep
class IsMultiplePaymentOrderEnabledValue(
    val enabled: Boolean = false
)
