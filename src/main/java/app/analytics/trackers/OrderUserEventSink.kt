/*
 * Declares per-order user analytics calls that OrderUserEventTracker turns into refund-preference
 * dialog events.
 */
package app.analytics.trackers

interface OrderUserEventSink {

    fun trackOrderViewed(
        orderId: String,
        userId: String
    )

    fun trackOrderRated(
        orderId: String,
        userId: String
    )

    fun trackOrderFlagged(
        orderId: String,
        userId: String,
        allow: Boolean
    )
}
