/*
 * Defines the click_benefit_preference_dialog tracking event with the chosen preference and
 * frnUuid as its parameters; as a data class, events with equal fields compare equal.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

data class ClickBenefitPreferenceDialog(
    val preference: String,
    val frnUuid: String,
) : TrackingEvent {
    override val version get() = priority
    override val id get() = eventName
    override val params get() = mapOf(
        "preference" to preference,
        "frnUuid" to frnUuid,
    )
    companion object {
        private const val eventName = "click_benefit_preference_dialog"
        private const val priority = 0
    }
}
