/*
 * Carries three optional payment settings, each a nullable string, to and from a JSON object.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalOptionsModelSourceRequest(
    val googlePayGateway: String?,
    val googlePayMerchant: String?,
    val ticketAuthenticationUrl: String?
)
