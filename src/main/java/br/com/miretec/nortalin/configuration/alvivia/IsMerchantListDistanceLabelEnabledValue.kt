/*
 * Holds one Boolean value which, when no argument is given, defaults to true.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class IsMerchantListDistanceLabelEnabledValue(val value: Boolean = true)
