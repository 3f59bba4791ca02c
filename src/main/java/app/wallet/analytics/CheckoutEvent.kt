/*
 * Describes the wallet checkout view event with price, cards, QR code type, merchant, balance and
 * context. The properties getter builds a new map from the constructor values each time it is
 * read.
 */
package app.wallet.analytics

class CheckoutEvent(
    private val price: Number,
    private val acceptedCards: String,
    private val isCardAvailable: Boolean,
    private val qrCodeType: String,
    private val accessPoint: String,
    private val merchantName: String,
    private val availableBalance: Number,
    private val context: String,
): WalletAnalyticsEvent {
    override val id: String = "wallet_view_checkout"
    override val version: Int = 3
    /**
     * The keys match the constructor names, and values keep their runtime types, so price and
     * availableBalance can be any Number subtype.
     */
    override val properties: Map<String, Any?>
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
