/*
 * Wraps a nullable list of field rules under the key "rules"; a missing key gives null.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRegionRulesResponse(
    val rules: List<AddressFieldsRulesResponse>?,
)
