/*
 * Holds one decoded address; every field is nullable, so a missing or null JSON key leaves its
 * property null.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(
    var streetNumber: Int?,
    val address: String?,
    val complement: String?,
    val district: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val reference: String?
)
