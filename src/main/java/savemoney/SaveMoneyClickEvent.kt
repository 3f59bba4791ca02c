/*
 * Save-money click analytics event at version 0, sending the chosen option as its only parameter.
 */
package savemoney

import app.analytics.events6.AnalyticsEvent

class SaveMoneyClickEvent(
    private val option: String
) : AnalyticsEvent {
    override val id: String =
        "click_save_money"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf("option" to option)
}
