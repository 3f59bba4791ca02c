/*
 * Base for the authentication requests: each subclass fixes identityProvider, and callers set
 * deviceId and tenantId after construction.
 */
package br.com.miretec.webservice.request

import com.fasterxml.jackson.annotation.JsonProperty

abstract class AuthenticateRequestBody {
    @JsonProperty("device_id")
    var deviceId: String = ""

    @JsonProperty("tenant_id")
    var tenantId: String = ""

    abstract val identityProvider: String
}
