/*
 * Describes the analytics event "view_waiting", which has a fixed version of 9.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

/**
 * This data class has twelve properties. Four are optional and default to null: order type,
 * period, the schedule flag and the handshake flag. The rest must be passed explicitly, and copy
 * can change any of them. Equality ignores pageId and priority because they are declared in the
 * body.
 */
data class ViewWaiting(
    val orderUuid: String,
    val orderSts: String,
    val isRds: Boolean,
    val accessPoint: String,
    val rComOpt: String,
    val orderType: String? = null,
    val period: String? = null,
    val deliveryType: String,
    val deliveryMode: String,
    val scheduleDelivery: Boolean? = null,
    val isFallback: Boolean,
    val viewHandshake: Boolean? = null
): AnalyticsEvent {

    private val pageId = "view_waiting"
    private val priority = 9

    /**
     * Rebuilt on every read in declaration order. Keys for omitted optional values map to null.
     */
    override val params get() = mapOf(
        "orderUuid" to orderUuid,
        "orderSts" to orderSts,
        "isRds" to isRds,
        "accessPoint" to accessPoint,
        "rComOpt" to rComOpt,
        "orderType" to orderType,
        "period" to period,
        "deliveryType" to deliveryType,
        "deliveryMode" to deliveryMode,
        "scheduleDelivery" to scheduleDelivery,
        "isFallback" to isFallback,
        "viewHandshake" to viewHandshake
    )

    override val version get() = this.priority

    override val id get() = this.pageId
}
