/*
 * Logs "wallet_click_merchant_details_button" at version 0, pairing the merchant name with the
 * name of the button pressed.
 */
package app.wallet.analytics

class WalletClickMerchantDetailsButtonEvent(
    private val merchantName: String,
    private val buttonName: String
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_click_merchant_details_button"

    override val properties: Map<String, Any?>
        get() = mapOf(
            "merchantName" to this.merchantName,
            "buttonName" to this.buttonName
        )

    override val version: Int
        get() = 0
}
