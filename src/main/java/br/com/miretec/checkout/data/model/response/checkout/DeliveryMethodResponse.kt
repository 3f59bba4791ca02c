/*
 * Models one delivery option from the checkout response as Moshi-generated data classes: a method
 * with a required id and mode, optional pricing, timing and carrier fields, an optional schedule,
 * and that schedule's time slots.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMethodResponse(
    val id: String,
    val subtitle: String? = null,
    val title: String? = null,
    val type: String? = null,
    val value: Double? = null,
    val minTime: Int? = null,
    val maxTime: Int? = null,
    val mode: String,
    val priority: Int? = null,
    val deliveredBy: String? = null,
    val schedule: ScheduleResponse? = null,
) {
    /**
     * Never null: it adds the fixed prefix to deliveredBy, or to the companion constant when
     * deliveredBy is null. For example, "STORE" gives "DELIVERED_BY_STORE".
     */
    val deliveredByLabel: String
        get() = "DELIVERED_BY_".plus(deliveredBy ?: IFOOD)

    @JsonClass(generateAdapter = true)
    data class ScheduleResponse(
        @Json(name = "now") val isNow: Boolean,
        val timeSlots: List<TimeSlotResponse>? = null,
        val selectedTimeSlot: TimeSlotResponse? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class TimeSlotResponse(
            val id: String,
            val startDateTime: Long,
            val endDateTime: Long,
            val originalPrice: Int,
            val price: Int,
            val availableLoad: Int,
            val isAvailable: Boolean,
            val startTime: String,
            val endTime: String,
            val date: String,
        )
    }

    companion object {
        private const val IFOOD = "IFOOD"
    }
}
