/*
 * A tracking event with a fixed id and version 2. Its params map carries the four constructor
 * values under their own names.
 */
package app.driverinfo

import app.analytics.events6.TrackingEvent

class ViewDriverInfoEvent(
    private val triggerFrom: String,
    private val orderUuid: String,
    private val driverModal: String?,
    private val accessPoint: String?,
) : TrackingEvent {

    override val id: String = "view_driver_info"

    /**
     * Built anew on each read. A null driverModal or accessPoint stays as a null entry in the map.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "triggerFrom" to triggerFrom,
            "orderUuid" to orderUuid,
            "driverModal" to driverModal,
            "accessPoint" to accessPoint
        )


    override val version: Int get() {
        return 2
    }

    /**
     * Compares the same four fields that hashCode combines, so equal events hash alike. id and
     * version are constant and so are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewDriverInfoEvent) return false

        if (triggerFrom != other.triggerFrom) return false
        if (orderUuid != other.orderUuid) return false
        if (driverModal != other.driverModal) return false
        if (accessPoint != other.accessPoint) return false

        return true
    }

    override fun hashCode(): Int {
        var result = triggerFrom.hashCode()
        result = 31 * result + orderUuid.hashCode()
        result = 31 * result + (driverModal?.hashCode() ?: 0)
        result = 31 * result + (accessPoint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewDriverInfo(triggerFrom=$triggerFrom, orderUuid=$orderUuid" +
            ", driverModal=$driverModal, accessPoint=$accessPoint)"
    }
}
