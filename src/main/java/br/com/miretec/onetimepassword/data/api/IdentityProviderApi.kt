/*
 * Posts a body with cloud ID, platform, email, phone and tenant to fetch the available identity
 * providers, decoding a JSON array of response bodies.
 */
package br.com.miretec.onetimepassword.data.api

import br.com.miretec.onetimepassword.data.service.request.IdentityProviderRequestBody
import br.com.miretec.onetimepassword.data.service.response.IdentityProviderResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IdentityProviderApi {
    @POST("/v4/identity-providers")
    suspend fun getAvailableIdentityProviders(
        @Body requestBody: IdentityProviderRequestBody
    ): List<IdentityProviderResponseBody>
}
