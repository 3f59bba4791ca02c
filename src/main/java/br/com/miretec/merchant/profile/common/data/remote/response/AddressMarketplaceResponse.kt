/*
 * Holds an address read from JSON by Moshi; every property is nullable and defaults to null, so a
 * missing key gives null instead of an error.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressMarketplaceResponse(
    val district: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val timezone: String? = null,
    val zipCode: Long? = null,
    val streetName: String? = null,
    val streetNumber: String? = null
)
