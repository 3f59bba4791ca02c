/*
 * Lists the delivery-notes plugin configurations. The no-cache header forces revalidation, and the
 * leading slash resolves the path from the host root.
 */
package br.com.miretec.checkout.data.api

import br.com.miretec.checkout.data.model.response.deliverynotes.DeliveryNotesConfigurationResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface DeliveryNotesApi {

    @Headers("Cache-Control: no-cache")
    @GET("/v1/checkout/plugins/delivery-notes")
    suspend fun getDeliveryNotesConfigurations(): List<DeliveryNotesConfigurationResponse>
}
