/*
 * Order event for a reply to a review; every review-specific field is nullable.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class ReviewReplied(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val score: Double?,
    val reply: String?,
    val comment: String?,
    val customerId: String?
) : OrderEvent
