/*
 * Records a wallet payment attempt as the "wallet_attempt_payment" event at version 3, with a
 * properties map that echoes all seven constructor values under keys spelled like the fields.
 */
package app.wallet.analytics

class WalletAttemptPaymentEvent(
    private val frnUuid: String,
    private val merchantName: String,
    private val balanceValueUsed: Number,
    private val paymentDescription: String,
    private val cardType: String,
    private val totalAmount: Number,
    private val context: String
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_attempt_payment"

    /**
     * Built anew on each read, so params, which reads properties, returns a fresh map every time;
     * none of these values can be null.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "frnUuid" to this.frnUuid,
            "merchantName" to this.merchantName,
            "balanceValueUsed" to this.balanceValueUsed,
            "paymentDescription" to this.paymentDescription,
            "cardType" to this.cardType,
            "totalAmount" to this.totalAmount,
            "context" to this.context
        )

    override val version: Int
        get() = 3
}
