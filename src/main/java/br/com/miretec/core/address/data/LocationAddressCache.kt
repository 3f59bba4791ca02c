/*
 * Pairs a Location with an Address and optional AddressFieldsRules so they can be stored as JSON
 * through Moshi.
 */
package br.com.miretec.core.address.data

import com.squareup.moshi.JsonClass
import location.Location

@JsonClass(generateAdapter = true)
class LocationAddressCache(val coordinates: Location, val address: Address, val rules: AddressFieldsRules?)
