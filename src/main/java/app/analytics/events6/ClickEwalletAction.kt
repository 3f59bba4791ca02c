/*
 * Records an action taken on an e-wallet, where every field is optional.
 */
package app.analytics.events6

data class ClickEwalletAction(
    val ewallet: String? = null,
    val action: String? = null,
    val ewalletId: String? = null
) : AnalyticsEvent  {
    override val id: String = "click_ewallet_action"
    override val version: Int = 0
    /**
     * Every key is always present, and an omitted argument maps to null.
     */
    override val params: Params
        get() = mapOf(
            "ewallet" to ewallet,
            "action" to action,
            "ewalletId" to ewalletId
        )
}
