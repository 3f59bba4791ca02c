/*
 * Tracking event for showing the driver evaluation, carrying optional access point, order, driver,
 * frnUuid and driverModal values.
 */
package app.analytics.events6

// view_driver_evaluation
data class ViewDriverEvaluation(
    val accessPoint: String? = null,
    val orderUuid: String? = null,
    val driverUuid: String? = null,
    val frnUuid: String? = null,
    val driverModal: String? = null,
) : TrackingEvent {
    override val id = "view_driver_evaluation"
    override val version = 2

    /**
     * Every field defaults to null, so the map may carry all null values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "orderUuid" to orderUuid,
            "driverUuid" to driverUuid,
            "frnUuid" to frnUuid,
            "driverModal" to driverModal,
        )
}
