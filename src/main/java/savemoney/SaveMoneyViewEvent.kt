/*
 * Save-money view analytics event at version 0; each read of params builds a map holding all three
 * keys, with null where a value was omitted.
 */
package savemoney

import app.analytics.events6.AnalyticsEvent

class SaveMoneyViewEvent(
    private val distance: Number? = null,
    private val dTime: Number? = null,
    private val dFee: Number? = null
) : AnalyticsEvent {
    override val id: String =
        "view_save_money"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf("distance" to distance, "dTime" to dTime, "dFee" to dFee)
}
