/*
 * Rating details for one order, with day and month as strings beside the full date; rating
 * defaults to 0.0 and comment to empty.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class EvaluateOrder(
    val orderUuid: String,
    val restaurantName: String,
    val orderName: String,
    val day: String,
    val month: String,
    val isEvaluated: Boolean,
    val rating: Double = 0.0,
    val comment: String = "",
    val date: Date
)
