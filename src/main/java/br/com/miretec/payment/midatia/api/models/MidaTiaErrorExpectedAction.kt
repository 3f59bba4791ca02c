/*
 * Moshi model pairing an action string with its MidaTiaErrorAdditionalData.
 */
package br.com.miretec.payment.midatia.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MidaTiaErrorExpectedAction(
    val action: String,
    val additionalData: MidaTiaErrorAdditionalData
)
