/*
 * Holds an isEnabled flag with minimum and maximum bounds that default to 1 and 50.
 */
package br.com.miretec.tip.alvivia

import androidx.annotation.Keep

@Keep
class TipOtherValueValue(
  val minimumValue: Long = 1,
  val isEnabled: Boolean = false,
  val maximumValue: Long = 50
)
