/*
 * Holds one enabled flag that defaults to false; @Keep protects it from shrinking.
 */
package br.com.miretec.tip.alvivia

import androidx.annotation.Keep

@Keep
class IsTipOnWaitingEnabledValue(
  val enabled: Boolean = false
)
