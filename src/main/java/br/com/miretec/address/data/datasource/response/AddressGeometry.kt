/*
 * Wraps one nullable AddressLocation, the only field in this object.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressGeometry(
    val location: AddressLocation?
)
