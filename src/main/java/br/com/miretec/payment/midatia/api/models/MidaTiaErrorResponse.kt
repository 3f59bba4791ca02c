package br.com.miretec.payment.midatia.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MidaTiaErrorResponse(
    val message: String,
    val localizedMessage: String,
    val expectedAction: MidaTiaErrorExpectedAction
)
