package br.com.miretec.deliverymethods.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeliveryMethodsQueryResponse(
    val data: DeliveryMethodsDataResponse
)
