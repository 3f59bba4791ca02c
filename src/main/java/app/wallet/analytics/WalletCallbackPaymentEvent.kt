/*
 * Reports the outcome of a wallet payment callback as "wallet_callback_payment" at version 4. Only
 * didSucceed and context are required; every other field defaults to null, so callers pass by name
 * just what they have. Amounts are generic Numbers, while httpCode and serverCode are kept as
 * strings.
 */
package app.wallet.analytics

/**
 * didSucceed sits second with no default, so a positional call must supply merchantCity first;
 * named arguments avoid that ordering trap.
 */
class WalletCallbackPaymentEvent(
    private val merchantCity: String? = null,
    private val didSucceed: Boolean,
    private val errorType: String? = null,
    private val frnUuid: String? = null,
    private val cardType: String? = null,
    private val merchantNeighborhood: String? = null,
    private val balanceValueUsed: Number? = null,
    private val merchantState: String? = null,
    private val transactionId: String? = null,
    private val merchantName: String? = null,
    private val paymentDescription: String? = null,
    private val totalAmount: Number? = null,
    private val serverCode: String? = null,
    private val merchantCategory: String? = null,
    private val httpCode: String? = null,
    private val context: String
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_callback_payment"

    /**
     * All sixteen keys are always emitted, with null values for omitted fields, so consumers
     * receive the same key set on every event.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "merchantCity" to this.merchantCity,
            "didSucceed" to this.didSucceed,
            "errorType" to this.errorType,
            "frnUuid" to this.frnUuid,
            "cardType" to this.cardType,
            "merchantNeighborhood" to this.merchantNeighborhood,
            "balanceValueUsed" to this.balanceValueUsed,
            "merchantState" to this.merchantState,
            "transactionId" to this.transactionId,
            "merchantName" to this.merchantName,
            "paymentDescription" to this.paymentDescription,
            "totalAmount" to this.totalAmount,
            "serverCode" to this.serverCode,
            "merchantCategory" to this.merchantCategory,
            "httpCode" to this.httpCode,
            "context" to this.context
        )

    /**
     * Version 4 is sent unchanged with every instance of this event.
     */
    override val version: Int
        get() = 4
}
