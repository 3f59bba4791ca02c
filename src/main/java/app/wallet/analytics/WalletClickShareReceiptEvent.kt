/*
 * Logs "wallet_click_share_receipt" at version 2; both flags default to null, so the event can be
 * built with no arguments.
 */
package app.wallet.analytics

class WalletClickShareReceiptEvent(
    private val didReceiveCashback: Boolean? = null,
    private val didUseBalance: Boolean? = null
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_click_share_receipt"

    /**
     * Both keys are always sent, so unknown flags show up as explicit null values rather than as
     * missing keys.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "didReceiveCashback" to this.didReceiveCashback,
            "didUseBalance" to this.didUseBalance
        )

    override val version: Int
        get() = 2
}
