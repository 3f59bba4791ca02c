package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatesResponse(
    val list: List<StateResponse>
)
