/*
 * Analytics event for viewing merchant reputation, whose only parameter is an optional merchant id
 * that defaults to null.
 */
package merchant.reputation

import app.analytics.events6.TrackingEvent

data class ViewMerchantReputation(val frnUuid: String? = null) : TrackingEvent {
    override val id = "view_merchant_reputation"

    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf<String, Any?>("frnUuid" to frnUuid)
}
