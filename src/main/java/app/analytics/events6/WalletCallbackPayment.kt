/*
 * Builds the event for a wallet payment callback, with id "wallet_callback_payment" and version 4.
 * Every constructor argument is required, with no defaults. Only didSucceed and context are
 * non-null, so every other field must be passed explicitly, even when it is null. The params map
 * sends all sixteen fields under their property names.
 */
package app.analytics.events6

/**
 * Constructor fields feed the generated equals, hashCode and copy, while eventId and priority do
 * not.
 */
data class WalletCallbackPayment(
    val merchantCity: String?,
    val didSucceed: Boolean,
    val errorType: String?,
    val frnUuid: String?,
    val cardType: String?,
    val merchantNeighborhood: String?,
    val balanceValueUsed: Number?,
    val merchantState: String?,
    val transactionId: String?,
    val merchantName: String?,
    val paymentDescription: String?,
    val totalAmount: Number?,

    val serverCode: String?,
    val merchantCategory: String?,
    val httpCode: String?,
    val `context`: String
    ) : TrackingEvent {
    private val eventId: String
        get() = "wallet_callback_payment"
    /**
     * Returned as the event version through the version getter.
     */
    private val priority: Int = 4

    override val id: String
        get() = eventId

    override val version: Int
        get() = priority

    /**
     * A new map is built on each read, and null values are kept as entries. The backticked context
     * property is sent under the plain key "context".
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "merchantCity" to merchantCity,
            "didSucceed" to didSucceed,
            "errorType" to errorType,
            "frnUuid" to frnUuid,
            "cardType" to cardType,
            "merchantNeighborhood" to merchantNeighborhood,
            "balanceValueUsed" to balanceValueUsed,
            "merchantState" to merchantState,
            "transactionId" to transactionId,
            "merchantName" to merchantName,
            "paymentDescription" to paymentDescription,
            "totalAmount" to totalAmount,
            "serverCode" to serverCode,
            "merchantCategory" to merchantCategory,
            "httpCode" to httpCode,
            "context" to `context`
        )
}
