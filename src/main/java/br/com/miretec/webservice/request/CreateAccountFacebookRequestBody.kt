/*
 * Account-creation request for FACEBOOK, with the same profile fields as the ACCOUNT_KIT variant
 * plus a token.
 */
package br.com.miretec.webservice.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateAccountFacebookRequestBody(val name: String,
                                            val email: String,
                                            val phone: PhoneRequestBody,
                                            @JsonProperty("tax_payer_identification_number")
                                            val taxPayerIdNumber: String?,
                                            val token: String) : CreateAccountRequestBody() {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode and toString leave it
     * out.
     */
    @JsonProperty("identity_provider")
    override val identityProvider: String = "FACEBOOK"

}
