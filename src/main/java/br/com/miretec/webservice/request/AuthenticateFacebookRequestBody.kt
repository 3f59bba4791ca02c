/*
 * Authentication request carrying only a token, with identity_provider fixed to FACEBOOK.
 */
package br.com.miretec.webservice.request

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticateFacebookRequestBody(val token: String) : AuthenticateRequestBody() {
    @JsonProperty("identity_provider")
    override val identityProvider: String = "FACEBOOK"

}
