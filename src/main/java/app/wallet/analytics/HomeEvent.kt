/*
 * Describes the wallet home view event. isCardAvailable is nullable, so its key can carry null,
 * while firstOpen and isLoggedIn are always true or false.
 */
package app.wallet.analytics

class HomeEvent(
    private val firstOpen: Boolean,
    private val isLoggedIn: Boolean,
    private val isCardAvailable: Boolean?,
    private val accessPoint: String
) : WalletAnalyticsEvent {
    override val id: String = "wallet_view_home"
    override val version: Int = 1
    override val properties: Map<String, Any?>
        get() = mapOf(
            "firstOpen" to firstOpen,
            "isLoggedIn" to isLoggedIn,
            "isCardAvailable" to isCardAvailable,
            "accessPoint" to accessPoint,
        )
}
