/*
 * Describes a credit-card callback as an analytics event, with a fixed id and version and a params
 * map built from the constructor values. Only didSucceed and accessPoint must be given. The other
 * eight default to null and still appear as keys, each with a null value.
 */
package app.analytics.events6

data class CallbackCreditCardEvent(
  val cardType: String? = null,
  val didSucceed: String,
  val serverCode: String? = null,
  val httpCode: String? = null,
  val errorType: String? = null,
  val accessPoint: String,
  val typeRequested: String? = null,
  val typeValidated: String? = null,
  val validationMode: String? = null,
  val addType: String? = null
) : AnalyticsEvent {

  override val id = "callback_credit_card"
  override val version = 4

  /**
   * A getter, so every read builds a new map from the current constructor values under keys that
   * match the property names.
   */
  override val params
    get() = mapOf(
      "cardType" to cardType,
      "didSucceed" to didSucceed,
      "serverCode" to serverCode,
      "httpCode" to httpCode,
      "errorType" to errorType,
      "accessPoint" to accessPoint,
      "typeRequested" to typeRequested,
      "typeValidated" to typeValidated,
      "validationMode" to validationMode,
      "addType" to addType
    )

  /**
   * Written by hand so the printed name lacks the Event suffix that the generated data-class text
   * would show.
   */
  override fun toString(): String =
    "CallbackCreditCard(cardType=$cardType, didSucceed=$didSucceed, serverCode=$serverCode, httpCode=$httpCode" +
      ", errorType=$errorType, accessPoint=$accessPoint, typeRequested=$typeRequested, typeValidated=$typeValidated" +
      ", validationMode=$validationMode, addType=$addType)"
}
