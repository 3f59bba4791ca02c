/*
 * Returns a gamified discount campaign, using the local store first and the remote data source on
 * a miss. Remote successes are cached, and remote failures clear the cached entry. The injected
 * mutex covers the whole lookup, including any remote load. This means concurrent callers run one
 * at a time.
 */
package app.sync.di

import app.campaign.api.CampaignServiceDataSource
import app.campaign4.GamifiedDiscountCampaign
import app.favorite.state.FavoriteState
import app.result2.Result2
import campaign.cache.CampaignStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppCampaignRepository(
    private val campaignLocalDataSource: CampaignStore,
    private val campaignServiceDataSource: CampaignServiceDataSource,
    private val mutex: Mutex,
) : CampaignRepository {

    override suspend fun getCampaign(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ): Result2<GamifiedDiscountCampaign, FavoriteState> = mutex.withLock {
            // A non-null cached campaign wins. A null from the store falls through to a remote
            // load while the lock is still held.
            campaignLocalDataSource
                .getCampaign(merchantId, latitude, longitude, accessPoint)
                ?.let { Result2.Success(it) }
                ?: loadCampaign(merchantId, latitude, longitude, accessPoint)
    }

    /**
     * Takes no lock itself, so a direct call is not serialized with getCampaign.
     */
    suspend fun loadCampaign(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ): Result2<GamifiedDiscountCampaign, FavoriteState> {
        return when (
            val result = campaignServiceDataSource
            .getCampaign(merchantId, latitude, longitude, accessPoint)
        ) {
            is Result2.Success -> {
                // A successful response with a null value becomes Failure(Hidden) and nothing is
                // written to the store.
                val campaign = result.value ?: return Result2.Failure(FavoriteState.Hidden)

                campaignLocalDataSource.saveCampaign(merchantId, latitude, longitude, accessPoint, campaign)

                Result2.Success(campaign)
            }

            is Result2.Failure -> {
                // Clears the entry for these arguments so a later getCampaign goes back to the
                // remote source, then passes the remote failure value through.
                campaignLocalDataSource.resetCampaign(merchantId, latitude, longitude, accessPoint)

                Result2.Failure(result.value)
            }
        }
    }
}
