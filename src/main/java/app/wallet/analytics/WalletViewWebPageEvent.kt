package app.wallet.analytics

/**
 * Logs "wallet_view_web_page" at version 0 with the page URL, an optional title and the access
 * point.
 */
class WalletViewWebPageEvent(
    private val pageUrl: String,
    private val title: String?,
    private val accessPoint: String
) : WalletAnalyticsEvent {

    override val id: String
        get() = "wallet_view_web_page"

    /**
     * A null title is kept as a key holding a null value.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "pageUrl" to this.pageUrl,
            "title" to this.title,
            "accessPoint" to this.accessPoint
        )

    override val version: Int
        get() = 0
}
