/*
 * Describes a success view event whose only property is the total amount, in a map rebuilt on each
 * read.
 */
package app.wallet.analytics

class SuccessCardEvent(
    private val totalAmount: Number,
): WalletAnalyticsEvent {
    override val id: String = "wallet_view_success_dralatec"
    override val version: Int = 0
    override val properties: Map<String, Any?>
        get() = mapOf(
            "totalAmount" to totalAmount,
        )
}
