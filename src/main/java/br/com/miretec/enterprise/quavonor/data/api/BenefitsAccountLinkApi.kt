/*
 * Declares a Retrofit call that POSTs a QuavoNorAccountLinkRequest as the JSON body with a
 * trace-parent header, and it reads no response body.
 */
package br.com.miretec.enterprise.quavonor.data.api

import br.com.miretec.enterprise.quavonor.data.model.request.QuavoNorAccountLinkRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BenefitsAccountLinkApi {

    @POST("/v1/account-link/complete")
    suspend fun requestAccountLink(
        @Header("trace-parent") traceParent: String,
        @Body quavoNorAccountLinkRequest: QuavoNorAccountLinkRequest
    )
}
