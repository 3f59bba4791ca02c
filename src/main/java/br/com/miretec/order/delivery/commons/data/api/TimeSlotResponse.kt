/*
 * Maps a time-slot response to TimeSlot: a null id becomes an empty string, and each date string
 * goes through parseDate and then orNow.
 */
package br.com.miretec.order.delivery.commons.data.api

import app.date.orNow
import date.parseDate
import br.com.miretec.order.delivery.commons.domain.model.TimeSlot
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotResponse(
    val id: String?,
    val startDateTime: String,
    val endDateTime: String
) {

    fun toTimeSlot(): TimeSlot = TimeSlot(
        id = id.orEmpty(),
        startDateTime = startDateTime.parseDate().orNow(),
        endDateTime = endDateTime.parseDate().orNow()
    )
}
