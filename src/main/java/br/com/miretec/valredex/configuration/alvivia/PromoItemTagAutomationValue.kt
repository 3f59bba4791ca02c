/*
 * Holds one on/off flag, off unless supplied; @Keep stops code shrinking from removing the class.
 */
package br.com.miretec.valredex.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromoItemTagAutomationValue (val enabled: Boolean = false)
