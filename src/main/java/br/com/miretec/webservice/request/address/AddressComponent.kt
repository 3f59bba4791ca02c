/*
 * One part of an address, with a short name, a long name and type tags, all nullable.
 */
package br.com.miretec.webservice.request.address

data class AddressComponent(
    val short_name: String?,
    val long_name: String?,
    val types: List<String>?
)
