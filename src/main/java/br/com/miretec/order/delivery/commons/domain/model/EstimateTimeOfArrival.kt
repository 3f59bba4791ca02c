/*
 * Holds a delivery time estimate: a required start, an optional end, a reason and an update time.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class EstimateTimeOfArrival(
    val deliversAt: Date,
    val deliversEndAt: Date?,
    val reason: String?,
    val updatedAt: Date?
)
