/*
 * Reports a wallet payment attempt at version 3; all seven values are non-null, so no params entry
 * is ever null.
 */
package app.analytics.events6

data class WalletAttemptPayment(

  private val frnUuid: String,
  private val merchantName: String,
  private val balanceValueUsed: Number,
  private val paymentDescription: String,
  private val cardType: String,
  private val totalAmount: Number,
  private val context: String

) : TrackingEvent {

  private val eventName = "wallet_attempt_payment"

  override val version: Int = 3

  override val id: String
    get() = eventName

  /**
   * balanceValueUsed and totalAmount go into the map as the same Number objects the caller passed,
   * Int or Double alike.
   */
  override val params: Map<String, Any?>
    get() = mapOf(
      "frnUuid" to frnUuid,
      "merchantName" to merchantName,
      "balanceValueUsed" to balanceValueUsed,
      "paymentDescription" to paymentDescription,
      "cardType" to cardType,
      "totalAmount" to totalAmount,
      "context" to context,
    )
}
