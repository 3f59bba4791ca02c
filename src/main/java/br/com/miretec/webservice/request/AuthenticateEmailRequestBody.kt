/*
 * Authentication request carrying an email and password, which Jackson serializes with
 * identity_provider fixed to IFOOD.
 */
package br.com.miretec.webservice.request

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticateEmailRequestBody(val email: String,
                                        val password: String) : AuthenticateRequestBody() {
    @JsonProperty("identity_provider")
    override val identityProvider: String = "IFOOD"

}
