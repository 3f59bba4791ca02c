/*
 * Builds the dismiss_voucher_home_notification tracking event, carrying campaign identifiers plus
 * notificationTimeout and scrollDismissThreshold as parameters.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

class DismissVoucherHomeNotification(
    private val campaignCode: String?,
    private val campaignUuid: String?,
    private val notificationTimeout: Number?,
    private val scrollDismissThreshold: Number?,
) : TrackingEvent {
    /**
     * Reports the fixed constant 1 as version for every instance.
     */
    override val version get() = priority
    override val id get() = eventName
    /**
     * Any Number subtype, such as Int or Double, goes into the map unchanged, and nulls stay as
     * values.
     */
    override val params get() = mapOf(
        "campaignCode" to campaignCode,
        "campaignUuid" to campaignUuid,
        "notificationTimeout" to notificationTimeout,
        "scrollDismissThreshold" to scrollDismissThreshold,
    )
    companion object {
        private const val eventName = "dismiss_voucher_home_notification"
        private const val priority = 1
    }
}
