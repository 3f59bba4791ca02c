/*
 * Analytics event view_email_validation_pin_creation_dialog at version 0, which sends an empty
 * parameter map.
 */
package app.analytics.events6

class ViewEmailValidationPinCreationDialog : AnalyticsEvent {

    override val version: Int = 0

    override val id: String = "view_email_validation_pin_creation_dialog"

    override val params: Map<String, Any?>
        get() = mapOf(

        )
}
