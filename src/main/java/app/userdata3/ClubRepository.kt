/*
 * Serves the club namespace of the user's data through the shared NamespaceRepository flow, keyed
 * by UserNamespaces.CLUB. getUserClub runs the full cached-or-remote fetch, while fetchUserClub
 * only reads what the cache already holds. The personalization flag is cleared when a forced
 * expiry is requested and set again once remote data has been mapped. Fetch errors are wrapped as
 * UserClubDataException.
 */
package app.userdata3

import app.handler.UserDataFlags
import app.providers.UserClubCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.error.UserClubException
import app.userdata.remote.UserNamespacesRemoteSource
import br.com.miretec.userdata.datasource.model.UserClubModel
import br.com.miretec.userdata.datasource.model.UserNamespaces
import userdata.UserClubMapper

internal class ClubRepository(
    remote: UserNamespacesRemoteSource,
    cache: UserClubCache,
    userDataConfig: UserDataFlags,
    mapper: UserClubMapper
) : NamespaceRepository<UserClubModel, UserClubException>(
    remote,
    cache,
    userDataConfig,
    mapper,
    UserNamespaces.CLUB
),
    UserClubRepository {

    override suspend fun getUserClub(forceExpireCache: Boolean): Result2<UserClubModel, UserClubException> =
        getNamespaceData(forceExpireCache)

    override suspend fun fetchUserClub(): Result2<UserClubModel, UserClubException> {
        // Never calls the remote source: if the cache is empty, the result is
        // EmptyUserClubException.
        return getCached()?.let { Result2.Success(it) }
            ?: Result2.Failure(UserClubException.EmptyUserClubException)
    }

    override fun expireConfigCache(forceExpireCache: Boolean, config: UserDataFlags) {
        if (forceExpireCache) {
            config.setPersonalizationEnabled(false)
        }
    }

    override fun toFailure(exception: GenericException): Result2.Failure<UserClubException> =
        Result2.Failure(UserClubException.UserClubDataException.create(exception))

    override fun markConfigFresh(config: UserDataFlags) {
        config.setPersonalizationEnabled(true)
    }
}
