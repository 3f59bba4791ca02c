package br.com.miretec.webservice.response.address

/**
 * Response type for address type endpoint.
 *
 * @param value address type code.
 * @param name address type name
 */
data class AddressTypeResponse(
    val value: String,
    val name: String
)
