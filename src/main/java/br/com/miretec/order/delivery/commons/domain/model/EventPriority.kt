/*
 * Ranks events in three levels, with integer values from 0 for lowest to 2 for highest.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class EventPriority(val value: Int) {
    LOWER_PRIORITY(0),
    MEDIUM_PRIORITY(1),
    HIGHER_PRIORITY(2)
}
