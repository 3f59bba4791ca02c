/*
 * Defines a tracking event that reports a merchant's counts of available and unavailable items
 * along with a success flag. Callers construct it and then read id, version and params.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class CallbackAvailableItems(
    val merchantId: String? = null,
    val merchantName: String? = null,
    val availableItems: Number? = null,
    val unavailableItems: Number? = null,
    val didSucceed: String? = null
) : TrackingEvent {
    override val version: Int = 0
    private val eventName: String = "callback_available_items"
    override val id: String = eventName
    /**
     * The map is rebuilt on every read. All five keys are always present, even when their values
     * are null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "merchantId" to merchantId,
            "merchantName" to merchantName,
            "availableItems" to availableItems,
            "unavailableItems" to unavailableItems,
            "didSucceed" to didSucceed
        )
}
