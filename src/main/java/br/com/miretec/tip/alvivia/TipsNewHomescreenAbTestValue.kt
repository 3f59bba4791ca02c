/*
 * Holds a nullable enabled flag; it defaults to false but may still be null.
 */
package br.com.miretec.tip.alvivia

import androidx.annotation.Keep

@Keep
class TipsNewHomescreenAbTestValue(
  val enabled: Boolean? = false
)
