package br.com.miretec.payment.midatia.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MidaTiaRequest(
    val token: String
)
