/*
 * Holds a single enabled flag, false unless set at construction.
 */
package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsPaymentAreaHighlightsEnabledValue(val enabled: Boolean = false)
