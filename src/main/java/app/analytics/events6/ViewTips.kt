package app.analytics.events6

/**
 * accessPoint is the only required field.
 */
data class ViewTips(
    val accessPoint: String,
    val paymentBrand: String?,
    val paymentMethod: String?,
    val driverModal: String?
) : TrackingEvent {

    override fun getParams(): Map<String, Any?> {
        // Nullable payment and driverModal values still appear as keys with null values.
        return mapOf(
            "accessPoint" to accessPoint,
            "paymentBrand" to paymentBrand,
            "paymentMethod" to paymentMethod,
            "driverModal" to driverModal
        )
    }

    private val eventId = "view_tips"
    /**
     * The version is 3; it is reported next to the id on every event.
     */
    private val version = 3
    override fun getVersion(): Int = this.version

    override fun getId(): String = eventId
}
