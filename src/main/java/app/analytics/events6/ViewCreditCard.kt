/*
 * Reports a credit card screen view at version 4; accessPoint and editionMode are required while
 * cardType and addType may be null. Data class equality compares these four values.
 */
package app.analytics.events6

data class ViewCreditCard(

  private val cardType: String?,
  private val accessPoint: String,
  private val editionMode: String,
  private val addType: String?

) : TrackingEvent {

  private val eventName = "view_credit_card"

  override val version: Int = 4

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "cardType" to cardType,
      "accessPoint" to accessPoint,
      "editionMode" to editionMode,
      "addType" to addType,
    )
}
