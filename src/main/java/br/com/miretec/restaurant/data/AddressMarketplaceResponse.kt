/*
 * Holds a marketplace address read from JSON; every field is nullable and defaults to null, so any
 * key may be absent.
 */
package br.com.miretec.restaurant.data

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
