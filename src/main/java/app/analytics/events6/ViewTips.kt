/*
 * Packages tips-view context into a tracking event: access point is required, payment and driver
 * modal details are optional, reported at version 3.
 */
package app.analytics.events6

data class ViewTips(
    val accessPoint: String,
    val paymentBrand: String?,
    val paymentMethod: String?,
    val driverModal: String?
) : TrackingEvent {

    /**
     * A new map is built on each read, and null values are kept.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "accessPoint" to accessPoint,
            "paymentBrand" to paymentBrand,
            "paymentMethod" to paymentMethod,
            "driverModal" to driverModal
        )
    }

    private val eventId = "view_tips"
    override val version = 3

    override val id: String get() = eventId
}
