/*
 * Config value holding one enabled flag that defaults to false.
 */
package br.com.miretec.enterprise.quavonor.configs.alvivia

import androidx.annotation.Keep

@Keep
class IsBenefitsAccountLinkEnabledValue(
  val enabled: Boolean = false
)
