/*
 * Order event for a new review; score and comment may be absent.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class ReviewCreated(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val score: Double?,
    val comment: String?
) : OrderEvent
