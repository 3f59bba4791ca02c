/*
 * Says whether a status shows as the current status, in the timeline, in both, or in neither.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class OrderStatusDisplayLocation(val isStatus: Boolean, val isTimeline: Boolean) {
    ORDER_STATUS(isStatus = true, isTimeline = false),
    ORDER_TIMELINE(isStatus = false, isTimeline = true),
    BOTH(isStatus = true, isTimeline = true),
    NONE(isStatus = false, isTimeline = false)
}
