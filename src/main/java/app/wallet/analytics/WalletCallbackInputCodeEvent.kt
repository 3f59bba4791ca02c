/*
 * Reports the result of a wallet input-code callback as "wallet_callback_input_code" at version 0,
 * carrying the context, the success flag and optional merchant data.
 */
package app.wallet.analytics

class WalletCallbackInputCodeEvent(
    private val context: String,
    private val didSucceed: Boolean,
    private val frnUuid: String?,
    private val merchantName: String?
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_callback_input_code"

    /**
     * Null frnUuid or merchantName still appear as keys with null values, because mapOf keeps null
     * entries.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "context" to this.context,
            "didSucceed" to this.didSucceed,
            "frnUuid" to this.frnUuid,
            "merchantName" to this.merchantName
        )

    override val version: Int
        get() = 0
}
