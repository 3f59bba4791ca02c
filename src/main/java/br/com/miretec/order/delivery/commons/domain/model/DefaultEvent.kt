/*
 * Plain OrderEvent carrying only a status and its date, compared by value.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class DefaultEvent(
    override val orderStatus: OrderStatus,
    override val date: Date
) : OrderEvent
