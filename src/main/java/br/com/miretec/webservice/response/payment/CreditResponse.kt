/*
 * Holds a required card number read from the JSON key cardNumber.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditResponse(

    @Json(name = "cardNumber") val cardNumber:String

)
