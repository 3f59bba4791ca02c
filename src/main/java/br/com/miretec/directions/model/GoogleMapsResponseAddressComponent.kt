/*
 * Holds one address component's short name, long name and type strings.
 */
package br.com.miretec.directions.model

data class GoogleMapsResponseAddressComponent(
    val short_name: String?,
    val long_name: String?,
    val types: List<String>?
)
