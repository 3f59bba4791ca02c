/*
 * Immutable state record holding country code, state code and display name.
 */
package br.com.miretec.webservice.response.address

data class StateResponse(
        val countryCode: String,
        val stateCode: String,
        val name: String
)
