/*
 * Describes the outcome of a wallet QR-code callback, merchant details included, as an analytics
 * event with version 3. Each constructor value is copied into params under its own name on each
 * read. Only didSucceed and context are non-null.
 */
package app.analytics.events6

data class WalletCallbackQrCodeEvent(
  val serverCode: String?,
  val merchantCity: String?,
  val didSucceed: Boolean,
  val errorType: String?,
  val frnUuid: String?,
  val merchantCategory: String?,
  val httpCode: String?,
  val merchantNeighborhood: String?,
  val merchantState: String?,
  val screenReader: String?,
  val merchantName: String?,
  val context: String
) : AnalyticsEvent {

  override val id = "wallet_callback_qr_code"
  override val version = 3

  /**
   * Here didSucceed enters the map as a Boolean, whereas the credit-card callback carries it as a
   * String.
   */
  override val params
    get() = mapOf(
      "serverCode" to serverCode,
      "merchantCity" to merchantCity,
      "didSucceed" to didSucceed,
      "errorType" to errorType,
      "frnUuid" to frnUuid,
      "merchantCategory" to merchantCategory,
      "httpCode" to httpCode,
      "merchantNeighborhood" to merchantNeighborhood,
      "merchantState" to merchantState,
      "screenReader" to screenReader,
      "merchantName" to merchantName,
      "context" to context
    )

  /**
   * Prints without the Event suffix that a generated data-class string would add.
   */
  override fun toString(): String =
    "WalletCallbackQrCode(serverCode=$serverCode, merchantCity=$merchantCity, didSucceed=$didSucceed" +
      ", errorType=$errorType, frnUuid=$frnUuid, merchantCategory=$merchantCategory, httpCode=$httpCode" +
      ", merchantNeighborhood=$merchantNeighborhood, merchantState=$merchantState, screenReader=$screenReader" +
      ", merchantName=$merchantName, context=$context)"
}
