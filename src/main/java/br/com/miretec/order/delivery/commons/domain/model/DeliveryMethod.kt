/*
 * Delivery method by id and mode; time slot and note default to null.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class DeliveryMethod(
    val id: String,
    val mode: String,
    val timeSlot: TimeSlot? = null,
    val note : String? = null
)
