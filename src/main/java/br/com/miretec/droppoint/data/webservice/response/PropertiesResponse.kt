/*
 * Holds optional id, name, type, description and address values read from JSON through Moshi.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PropertiesResponse(
    val id: String?,
    val name: String?,
    val type: String?,
    val description: String?,
    val address: AddressResponse?,
)
