/*
 * Describes the wallet payment-success view event, covering price, amount paid, balance used,
 * cashback, merchant, description, access point and context. Each value is passed in unchanged;
 * nothing here computes one from another.
 */
package app.wallet.analytics

class PaymentSuccessEvent(
    private val isFirstPayment: Boolean?,
    private val price: Number,
    private val frnUuid: String,
    private val didReceiveCashback: Boolean,
    private val cashbackValue: Number,
    private val pricePaid: Number,
    private val balanceValueUsed: Number,
    private val merchantName: String,
    private val paymentDescription: String,
    private val accessPoint: String,
    private val context: String,
): WalletAnalyticsEvent {
    override val id: String = "wallet_view_payment_success"
    override val version: Int = 5
    /**
     * isFirstPayment is the only nullable value, so it is the only key that can map to null, and
     * the getter rebuilds this eleven-entry map on every read.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "isFirstPayment" to isFirstPayment,
            "price" to price,
            "frnUuid" to frnUuid,
            "didReceiveCashback" to didReceiveCashback,
            "cashbackValue" to cashbackValue,
            "pricePaid" to pricePaid,
            "balanceValueUsed" to balanceValueUsed,
            "merchantName" to merchantName,
            "paymentDescription" to paymentDescription,
            "accessPoint" to accessPoint,
            "context" to context,
        )
}
