/*
 * Describes the tracking event for viewing the merchant info showcase section, reporting its
 * access point and view reference under a fixed id.
 */
package analytics.event3

import app.analytics.events6.TrackingEvent

data class ViewMerchantInfoShowcaseSection(
    private val accessPoint: String?,
    private val viewReferenceId: String
) : TrackingEvent {
    /**
     * Only accessPoint may be null; viewReferenceId must be given when the event is built.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "viewReferenceId" to viewReferenceId
        )
    override val version: Int
        get() = 0
    override val id: String
        get() = "view_merchant_info_showcase_section"
}
