/*
 * Location part of a filter request; the country code defaults to "BR" when omitted.
 */
package br.com.miretec.webservice.service.filter

data class LocationContextRequestBody(
    val latitude: Double,
    val longitude: Double,
    val zipCode: String,
    val countryCode: String = "BR"
)
