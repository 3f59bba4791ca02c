/*
 * Fetches the rewards namespace through NamespaceRepository and reports failures as
 * UserRewardsException. Cache freshness is tracked by marketingEnabled: a forced expiry clears it
 * and markConfigFresh sets it. This is the same flag that UserDataRepository sets when it caches
 * rewards from the full response.
 */
package app.userdata3

import app.handler.UserDataFlags
import app.providers.UserRewardsCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.error.UserRewardsException
import app.userdata.remote.UserNamespacesRemoteSource
import br.com.miretec.userdata.datasource.model.UserNamespaces
import br.com.miretec.userdata.datasource.model.UserRewardsModel
import userdata.UserRewardsMapper

class UserRewardsDefaultRepository(
    remote: UserNamespacesRemoteSource,
    cache: UserRewardsCache,
    userDataConfig: UserDataFlags,
    mapper: UserRewardsMapper
) : NamespaceRepository<UserRewardsModel, UserRewardsException>(
    remote = remote,
    cache = cache,
    config = userDataConfig,
    mapper = mapper,
    namespace = UserNamespaces.REWARDS
), UserRewardsRepository {

    /**
     * forceExpireCache is handed straight to getNamespaceData.
     */
    override suspend fun fetchUserRewards(forceExpireCache: Boolean): Result2<UserRewardsModel, UserRewardsException> {
        return getNamespaceData(forceExpireCache)
    }

    /**
     * When forceExpireCache is false, marketingEnabled is left unchanged.
     */
    override fun expireConfigCache(forceExpireCache: Boolean, config: UserDataFlags) {
        if (forceExpireCache) {
            config.marketingEnabled = false
        }
    }

    /**
     * Wraps the generic failure in a UserRewardsDataException, so callers only ever see the
     * rewards error type.
     */
    override fun toFailure(exception: GenericException): Result2.Failure<UserRewardsException> {
        return Result2.Failure(UserRewardsException.UserRewardsDataException.create(exception))
    }

    override fun markConfigFresh(config: UserDataFlags) {
        config.marketingEnabled = true
    }
}
