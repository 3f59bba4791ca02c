/*
 * Contract for looking up a campaign by merchant, location and access point, with a FavoriteState
 * on failure.
 */
package app.sync.di

import app.campaign4.GamifiedDiscountCampaign
import app.favorite.state.FavoriteState
import app.result2.Result2

interface CampaignRepository {

    suspend fun getCampaign(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ): Result2<GamifiedDiscountCampaign, FavoriteState>
}
