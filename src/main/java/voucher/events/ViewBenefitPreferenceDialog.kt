/*
 * Defines the view_benefit_preference_dialog tracking event with frnUuid as its only parameter; as
 * a data class, events with equal frnUuid compare equal.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

data class ViewBenefitPreferenceDialog(
    val frnUuid: String,
) : TrackingEvent {
    override val version get() = priority
    override val id get() = eventName
    override val params get() = mapOf(
        "frnUuid" to frnUuid,
    )
    companion object {
        private const val eventName = "view_benefit_preference_dialog"
        private const val priority = 0
    }
}
