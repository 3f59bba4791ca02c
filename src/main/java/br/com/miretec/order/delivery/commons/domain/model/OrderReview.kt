/*
 * Holds a review's numeric score plus an optional comment and reply.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class OrderReview(
    val score: Double,
    val comment: String?,
    val reply: String?
)
