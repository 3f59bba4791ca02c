/*
 * Holds two required doubles from the JSON members "min" and "max"; nothing checks that min is at
 * most max.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeFilterResponse(

    @field:Json(name = "min")
    val min: Double,

    @field:Json(name = "max")
    val max: Double
)
