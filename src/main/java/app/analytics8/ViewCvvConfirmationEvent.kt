package app.analytics8

import app.analytics.events6.AnalyticsEvent

/** Analytics event triggered when CVV confirmation screen is viewed */
class ViewCvvConfirmationEvent : AnalyticsEvent {

    /**
     * Version 0 because this event carries no parameters.
     */
    override val version: Int = 0

    override val id: String = "view_cvv_confirmation"

    /**
     * Only the event id identifies this screen view.
     */
    override val params: Map<String, Any?>
        get() = emptyMap()
}
