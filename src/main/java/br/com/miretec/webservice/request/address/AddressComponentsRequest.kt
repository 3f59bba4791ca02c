/*
 * Top-level wrapper around a nullable list of address entries, each holding components and
 * geometry.
 */
package br.com.miretec.webservice.request.address

data class AddressComponentsRequest(
    val addresses: List<AddressComponentsRequestItem>?
)
