/*
 * Identifies a time window by id with start and end dates.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class TimeSlot(
    val id: String,
    val startDateTime: Date,
    val endDateTime: Date
)
