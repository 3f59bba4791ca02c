/*
 * Success view event holding an optional total amount and action; totalAmount accepts any Number,
 * such as Int or Double, unconverted.
 */
package app.analytics.events6

data class ViewCardRetrieveSuccess(
    val totalAmount: Number? = null,
    val action: String? = null
) : AnalyticsEvent {
    override val id: String = "view_ifood_card_retrieve_success"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "totalAmount" to totalAmount,
            "action" to action
        )
    }
}
