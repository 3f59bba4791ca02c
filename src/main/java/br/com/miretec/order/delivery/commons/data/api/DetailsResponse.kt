/*
 * Maps the order-details JSON into a response object and converts it to the domain Details. The
 * keys trackable, tippable, scheduled, reviewed, boxable and darkKitchen bind to the is-prefixed
 * properties through @Json names.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.Cancellation
import br.com.miretec.order.delivery.commons.domain.model.Details
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import app.weekday.DayPeriod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * toDetails ignores the mode string read from JSON and uses the OrderDetailMode argument instead;
 * a null cancellation stays null, and a null canReorder passes through unchanged.
 */
@JsonClass(generateAdapter = true)
data class DetailsResponse(
    val mode: String,
    @Json(name = "trackable") val isTrackable: Boolean,
    @Json(name = "tippable") val isTippable: Boolean,
    @Json(name = "scheduled") val isScheduled: Boolean,
    @Json(name = "reviewed") val isReviewed: Boolean,
    @Json(name = "boxable") val isBoxable: Boolean,
    @Json(name = "darkKitchen") val isDarkKitchen: Boolean,
    @Json(name = "cancellation") val cancellation: CancellationResponse?,
    val canReorder: Boolean?,
) {
    // The flag between isTippable and isBoxable is left at its default value.
    fun toDetails(dayPeriod: DayPeriod, mode: OrderDetailMode) =
        Details(
            mode = mode,
            isTrackable = isTrackable,
            isScheduled = isScheduled,
            isReviewed = isReviewed,
            isDarkKitchen = isDarkKitchen,
            isTippable = isTippable,
            boxable = isBoxable,
            cancellation = cancellation?.let { Cancellation(it.code, it.reason) },
            dayPeriod = dayPeriod,
            canReorder = canReorder
        )
}
