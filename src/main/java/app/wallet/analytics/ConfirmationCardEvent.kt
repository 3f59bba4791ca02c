/*
 * Describes a confirmation view event with total amount, access point and credit expiry date. The
 * date may be null, and mapOf then keeps its key with a null value.
 */
package app.wallet.analytics

class ConfirmationCardEvent(
    private val totalAmount: Number,
    private val accessPoint: String,
    private val creditExpiredDate: String?,
): WalletAnalyticsEvent {
    override val id: String = "wallet_view_confirmation_dralatec"
    override val version: Int = 0
    override val properties: Map<String, Any?>
        get() = mapOf(
            "totalAmount" to totalAmount,
            "accessPoint" to accessPoint,
            "creditExpiredDate" to creditExpiredDate,
        )
}
