/*
 * Carries a driver's name; photoUrl defaults to null when not given.
 */
package br.com.miretec.webservice.response.order

data class OrderDriverDetailsResponse(val name: String, val photoUrl: String? = null)
