/*
 * Wraps a list of requirement items; the list itself may be null.
 */
package br.com.miretec.webservice.response.address

data class AddressRequirementsResponse(
    val requirements: List<AddressRequirementsResponseItem>?
)
