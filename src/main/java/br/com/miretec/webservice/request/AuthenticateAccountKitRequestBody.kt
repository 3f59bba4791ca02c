/*
 * Authentication request carrying an email and token, which Jackson serializes with
 * identity_provider fixed to ACCOUNT_KIT.
 */
package br.com.miretec.webservice.request

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticateAccountKitRequestBody(val email: String,
                                             val token: String) : AuthenticateRequestBody() {
    @JsonProperty("identity_provider")
    override val identityProvider: String = "ACCOUNT_KIT"
}
