/*
 * Holds a selected time slot; three strings are required and deliveryMethodIconType may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedTimeSlotResponse(
    val action: String,
    val description: String,
    val contentDescription: String,
    val deliveryMethodIconType: String?
)
