/*
 * Categories an event can belong to: order, logistic, both combined, or unknown.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class EventType {
    ORDER,
    LOGISTIC,
    ORDER_LOGISTIC,
    UNKNOWN
}
