/*
 * Analytics event print_order_editing_countdown, version 0, reporting an order's uuid, seconds
 * left and edit count.
 */
package app.analytics.events6

class TrackPurchase(
    private val orderUuid: String,
    private val secondsLeft: Number,
    private val totalEditings: Number
) : AnalyticsEvent {

    override val id: String = "print_order_editing_countdown"
    override val version: Int = 0

    /**
     * Keys match the constructor names, and the Number values go into the map unconverted.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to this.orderUuid,
            "secondsLeft" to this.secondsLeft,
            "totalEditings" to this.totalEditings
        )

}
