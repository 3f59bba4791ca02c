/*
 * Holds one isEnabled flag that defaults to false; @Keep protects it from shrinking.
 */
package br.com.miretec.tip.alvivia

import androidx.annotation.Keep

@Keep
class OrderEnableTipForOfflinePaymentValue(
  val isEnabled: Boolean = false
)
