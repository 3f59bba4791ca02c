/*
 * Holds one Boolean, isEnabled, which defaults to false when not supplied.
 */
package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

@Keep
class EnableCheckoutHelpAccessValue(val isEnabled: Boolean = false)
