/*
 * Retrofit endpoint that suspends while fetching one donation campaign's details.
 */
package br.com.miretec.donation.api

import br.com.miretec.donation.api.model.DonationCampaignResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface DonationAPI {

    /**
     * The id argument fills the {id} path segment.
     */
    @GET("/v1/donations/sampleco/br/{id}")
    suspend fun getCampaignDetails(
        @Path("id") id: String
    ): DonationCampaignResponse
}
