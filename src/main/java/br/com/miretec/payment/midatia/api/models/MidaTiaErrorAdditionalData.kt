package br.com.miretec.payment.midatia.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MidaTiaErrorAdditionalData(
    val reason: String
)
