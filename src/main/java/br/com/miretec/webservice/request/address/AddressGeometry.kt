/*
 * Wraps the nullable location point inside an address entry's geometry.
 */
package br.com.miretec.webservice.request.address

data class AddressGeometry(
    val location: AddressLocation?
)
