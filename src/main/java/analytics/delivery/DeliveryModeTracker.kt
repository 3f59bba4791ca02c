/*
 * Contract for reporting a delivery mode and whether it is available.
 */
package analytics.delivery

interface DeliveryModeTracker {
    fun trackDeliveryMode(available: Boolean, deliveryMethodMode: String)
}
