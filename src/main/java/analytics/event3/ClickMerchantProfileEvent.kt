/*
 * Describes the tracking event for a merchant profile click: three optional strings become the
 * parameter map, sent under a fixed id at version 0.
 */
package analytics.event3

import app.analytics.events6.TrackingEvent

data class ClickMerchantProfile(
    private val frnUuid: String? = null,
    private val merchantName: String? = null,
    private val area: String? = null
) : TrackingEvent {
    /**
     * Null values stay in the map as entries, so all three keys are always present.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "frnUuid" to frnUuid,
            "merchantName" to merchantName,
            "area" to area
        )
    override val version: Int
        get() = 0
    override val id: String
        get() = "click_merchant_profile"
}
