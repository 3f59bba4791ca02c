/*
 * Both members are optional and default to null when absent from JSON.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeResponse(

    val type: String? = null,

    val value: Double? = null
)
