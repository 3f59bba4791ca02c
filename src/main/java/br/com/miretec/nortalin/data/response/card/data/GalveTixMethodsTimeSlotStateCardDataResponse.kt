package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * All four properties are non-null, so the generated adapter rejects both absent and null keys for
 * each one. An empty availableEvneVo array is accepted.
 */
@JsonClass(generateAdapter = true)
public data class GalveTixMethodsTimeSlotStateCardDataResponse(
    val selectedDeliveryMode: SelectedDeliveryModeResponse,
    val selectedDeliveryMethod: SelectedDeliveryMethodResponse,
    val selectedTimeSlot: SelectedTimeSlotResponse,
    val availableEvneVo: List<DeliveryModeOptionResponse>
)
