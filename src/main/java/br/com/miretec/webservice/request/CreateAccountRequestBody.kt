/*
 * Base for account-creation requests, in which only deviceId can change after construction.
 */
package br.com.miretec.webservice.request

import com.fasterxml.jackson.annotation.JsonProperty

abstract class CreateAccountRequestBody {
    @JsonProperty("device_id")
    var deviceId: String = ""

    @JsonProperty("tenant_id")
    val tenantId: String = "IFO"

    /**
     * Has no JsonProperty, so Jackson uses the property name language.
     */
    val language: String = "pt_br"

    abstract val identityProvider: String
}
