/*
 * Holds the address field rules together with the geocoded addresses; either list may be null.
 */
package br.com.miretec.webservice.response.address

data class AddressFieldsRulesGeocodeResponse(
    val rules: List<AddressFieldsRulesResponse>?,
    val addresses: List<AddressGeocodeResponse>?
)
