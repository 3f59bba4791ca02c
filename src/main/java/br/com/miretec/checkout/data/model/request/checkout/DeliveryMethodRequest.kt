/*
 * Describes the chosen delivery method sent with a checkout: a required id and mode, an optional
 * schedule with a selected time slot, and descriptive fields, many of which default to null.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMethodRequest(
    val id: String,
    val type: String? = null,
    val value: Double? = null,
    val subtitle: String? = null,
    val minTime: Int? = null,
    val maxTime: Int? = null,
    val mode: DeliveryMode2,
    val title: String? = null,
    val deliveredBy: String? = null,
    val schedule: ScheduleRequest?
) {

    /**
     * An empty companion object lets extension functions be declared on
     * DeliveryMethodRequest.Companion.
     */
    companion object

    /**
     * No adapter is generated for the enum. Moshi's built-in enum handling maps it by constant
     * name, such as DELIVERY or TAKEOUT.
     */
    @JsonClass(generateAdapter = false)
    enum class DeliveryMode2 {
        DELIVERY, TAKEOUT
    }

    /**
     * The Json annotation on isNow names its JSON key "now". selectedTimeSlot defaults to null
     * when absent.
     */
    @JsonClass(generateAdapter = true)
    data class ScheduleRequest(
        @field:Json(name = "now") val isNow: Boolean,
        val selectedTimeSlot: TimeSlotRequest? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class TimeSlotRequest(
            val id: String,
            val startDateTime: Long,
            val endDateTime: Long,
            val originalPrice: Int,
            val price: Int,
            val availableLoad: Int,
            val isAvailable: Boolean,
            val startTime: String,
            val endTime: String,
            val date: String
        )
    }
}
