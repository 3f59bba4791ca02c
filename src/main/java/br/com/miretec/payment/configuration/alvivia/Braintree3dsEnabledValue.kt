/*
 * Holds one Boolean flag, enabled, which defaults to false when omitted.
 */
package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

@Keep
class Braintree3dsEnabledValue(val enabled: Boolean = false)
