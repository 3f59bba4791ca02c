/*
 * Holds optional screen texts and three Double prices. Every field defaults to null, so callers
 * must handle each one being absent. @Keep keeps the class and its members through code shrinking.
 */
package br.com.miretec.tip.alvivia

import androidx.annotation.Keep

@Keep
class TipScreenDynamicContentV2Value(
  val errorButton: String? = null,
  val primaryAction: String? = null,
  val dismissAction: String? = null,
  val successButton: String? = null,
  val title: String? = null,
  val message: String? = null,
  val successWithoutTip: String? = null,
  val mediumPrice: Double? = null,
  val lowPrice: Double? = null,
  val errorTitle: String? = null,
  val successTitle: String? = null,
  val successSubtitle: String? = null,
  val highPrice: Double? = null,
  val header: String? = null,
  val noPrice: String? = null,
  val errorSubtitle: String? = null,
  val dialogDescription: String? = null
)
