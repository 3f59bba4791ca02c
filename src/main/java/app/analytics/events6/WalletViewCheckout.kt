/*
 * Records a wallet checkout view with price, balance, card and merchant details as event version
 * 3.
 */
package app.analytics.events6

/**
 * Every field is non-null, so each key in params always carries a value, and price and
 * availableBalance accept any numeric type.
 */
data class WalletViewCheckout(
    val price: Number,
    val acceptedCards: String,
    val isCardAvailable: Boolean,
    val qrCodeType: String,
    val accessPoint: String,
    val merchantName: String,
    val availableBalance: Number,
    val context: String,
): AnalyticsEvent {
    override val id: String = "wallet_view_checkout"
    override val version: Int = 3
    override val params: Params
        get() = mapOf(
            "price" to price,
            "acceptedCards" to acceptedCards,
            "isCardAvailable" to isCardAvailable,
            "qrCodeType" to qrCodeType,
            "accessPoint" to accessPoint,
            "merchantName" to merchantName,
            "availableBalance" to availableBalance,
            "context" to context
        )

}
