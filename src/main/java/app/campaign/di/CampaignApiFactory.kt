/*
 * Builds the CampaignApi service from a supplied Retrofit instance.
 */
package app.campaign.di

import br.com.miretec.campaign.data.datasource.remote.api.CampaignApi
import retrofit2.Retrofit

object CampaignApiFactory {
    @JvmStatic
    fun createCampaignApi(retrofit: Retrofit): CampaignApi = retrofit.create(CampaignApi::class.java)
}
