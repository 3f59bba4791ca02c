/*
 * Bundles field rules, geocoded addresses, a provider and a session id, all nullable.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressFieldsRulesGeocodeResponse(
    val rules: List<AddressFieldsRulesResponse>?,
    val addresses: List<AddressGeocodeResponse>?,
    val provider: String?,
    val geocodeSessionId: String?,
)
