/*
 * Packages an add-card click, with an optional action and current step, into a tracking event
 * under a fixed id.
 */
package app.analytics.events6

data class ClickAddCardAction(
    val action: String? = null,
    val currentStep: String? = null
) : TrackingEvent {

    /**
     * Null fields are kept as null values.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "action" to action,
            "currentStep" to currentStep
        )
    }

    private val eventId = "click_add_card_action"
    override val version = 0

    override val id: String get() = eventId
}
