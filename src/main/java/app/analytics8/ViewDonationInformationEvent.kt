package app.analytics8

import app.analytics.events6.AnalyticsEvent

/** Analytics event triggered when donation information screen is viewed. */
class ViewDonationInformationEvent : AnalyticsEvent {

    /**
     * Version 0 while the parameter map stays empty.
     */
    override val version: Int = 0

    override val id: String = "view_donation_information"

    /**
     * No parameters; the id alone records the donation information view.
     */
    override val params: Map<String, Any?>
        get() = emptyMap()
}
