/*
 * Tracking event for an interaction with the card onboarding, sending the optional action as its
 * only param.
 */
package app.analytics.events6

// Interação com o onboarding do cartão
data class ClickCardOnboarding(val action: String? = null) : TrackingEvent {
    override val id = "click_ifood_card_onboarding"
    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "action" to action,
        )

    override fun toString(): String = "ClickDralaTecOnboarding(action=$action)"
}
