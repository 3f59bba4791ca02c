/*
 * Sends the id "wallet_click_merchant_carousel_card" at version 0 with the merchant name, the
 * position and merchantDistance, both kept as generic Numbers as given.
 */
package app.wallet.analytics

class WalletClickEvdaDorCardEvent(
    private val merchantName: String,
    private val position: Number,
    private val merchantDistance: Number
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_click_merchant_carousel_card"

    override val properties: Map<String, Any?>
        get() = mapOf(
            "merchantName" to this.merchantName,
            "position" to this.position,
            "merchantDistance" to this.merchantDistance
        )

    override val version: Int
        get() = 0
}
