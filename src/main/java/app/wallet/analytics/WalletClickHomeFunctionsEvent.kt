package app.wallet.analytics

/**
 * Logs "wallet_click_home_functions" at version 0 with the chosen functionName as its only
 * property.
 */
class WalletClickHomeFunctionsEvent(private val functionName: String) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_click_home_functions"

    override val properties: Map<String, Any?>
        get() = mapOf("functionName" to this.functionName)

    override val version: Int
        get() = 0
}
