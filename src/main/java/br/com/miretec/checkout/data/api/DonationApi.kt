/*
 * Fetches the donation plugin configuration from a host-root path, so any base URL path is
 * ignored.
 */
package br.com.miretec.checkout.data.api

import br.com.miretec.checkout.data.model.response.donation.DonationConfigurationResponse
import retrofit2.http.GET

interface DonationApi {

    @GET("/v2/checkout/plugins/donations")
    suspend fun getDonationConfiguration(): DonationConfigurationResponse
}
