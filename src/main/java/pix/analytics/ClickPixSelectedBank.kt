/*
 * Analytics event for a Pix bank selection, with a fixed id and version 0. Its params map keeps
 * the bank and action keys even when their values are null.
 */
package pix.analytics

import app.analytics.events6.AnalyticsEvent

data class ClickPixSelectedBank(
    val bank: String? = null,
    val action: String? = null
) : AnalyticsEvent {
    private val eventName: String = "click_pix_selected_bank"
    private var priority: Int = 0

    override val id: String
        get() = eventName

    override val params: Map<String, Any?>
        get() = mapOf(
            "bank" to bank,
            "action" to action
        )

    override val version: Int
        get() = priority
}
