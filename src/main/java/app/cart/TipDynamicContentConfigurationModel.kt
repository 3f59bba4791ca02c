/*
 * Tip settings: a nullable noPrice text plus three nullable price levels.
 */
package app.cart

data class TipDynamicContentConfigurationModel(
  val noPrice: String?,
  val lowPrice: Double?,
  val mediumPrice: Double?,
  val highPrice: Double?
)
