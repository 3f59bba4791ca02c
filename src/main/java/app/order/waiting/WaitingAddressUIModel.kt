/*
 * Address block for a waiting order that implements TrackingMarker; the alert banner's visibility
 * is a separate flag from its icon and message.
 */
package app.order.waiting

import tracking5.TrackingMarker

data class WaitingAddressUIModel(
    val addressTitle: String,
    val addressContentDescription: String,
    val address: String,
    val reference: String?,
    val deliveryMode: DeliveryModeCellUIModel?,
    val alertBannerIconRes: Int? = null,
    val alertBannerMessage: String? = null,
    val isRouteButtonVisible: Boolean,
    val isAlertBannerVisible: Boolean = false
) : TrackingMarker {
    /**
     * Blank or whitespace-only references count as absent, not only null ones.
     */
    fun hasReference() = !reference.isNullOrBlank()
    fun hasDeliveryMode() = deliveryMode != null
}
