/*
 * API shape of a delivery method, with toDeliveryOption copying it into the domain DeliveryMethod.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.DeliveryMethod
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMethodResponse(
    val id: String,
    val mode: String,
    val timeSlot: TimeSlotResponse? = null,
    val note: String?
) {
    /**
     * A null timeSlot stays null; otherwise it is converted with toTimeSlot.
     */
    fun toDeliveryOption(): DeliveryMethod = DeliveryMethod(
        id = id,
        mode = mode,
        timeSlot = timeSlot?.toTimeSlot(),
        note = note
    )
}
