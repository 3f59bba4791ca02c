/*
 * Defines the click_voucher_tab tracking event with tab as its only parameter; being a data class,
 * events with equal tabs compare equal.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

data class ClickVoucherTab(
    val tab: String,
) : TrackingEvent {
    override val version get() = priority
    override val id get() = eventName
    override val params get() = mapOf(
        "tab" to tab,
    )
    companion object {
        private const val eventName = "click_voucher_tab"
        private const val priority = 0
    }
}
