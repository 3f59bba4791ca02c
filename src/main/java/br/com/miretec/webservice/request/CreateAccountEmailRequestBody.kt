/*
 * Account-creation request that signs up with an email and password instead of a token, with
 * identity_provider fixed to IFOOD.
 */
package br.com.miretec.webservice.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateAccountEmailRequestBody(val name: String,
                                         val email: String,
                                         val password: String,
                                         val phone: PhoneRequestBody,
                                         @JsonProperty("tax_payer_identification_number")
                                         val taxPayerIdNumber: String?) : CreateAccountRequestBody() {
    /**
     * Data-class equality uses only constructor properties, so two bodies with equal fields but
     * different deviceId compare equal.
     */
    @JsonProperty("identity_provider")
    override val identityProvider: String = "IFOOD"
}
