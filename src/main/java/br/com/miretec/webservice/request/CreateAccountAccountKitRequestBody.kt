/*
 * Account-creation request for ACCOUNT_KIT, carrying name, email, a nested phone body and a token;
 * the base class adds device, tenant and language.
 */
package br.com.miretec.webservice.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateAccountAccountKitRequestBody(val name: String,
                                              val email: String,
                                              val phone: PhoneRequestBody,
                                              @JsonProperty("tax_payer_identification_number")
                                              val taxPayerIdNumber: String?,
                                              val token: String) : CreateAccountRequestBody() {
    @JsonProperty("identity_provider")
    override val identityProvider: String = "ACCOUNT_KIT"

}
