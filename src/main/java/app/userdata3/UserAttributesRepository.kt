/*
 * Fetches the user-attributes namespace through the shared NamespaceRepository flow, passing the
 * namespace key, cache and mapper. This class only supplies the hooks. Failures are wrapped as
 * UserAttributesException. The consentGiven flag serves as the freshness marker: markConfigFresh
 * sets it to true, and expireConfigCache clears it when a forced expiry is requested.
 */
package app.userdata3

import app.handler.UserDataFlags
import app.providers.UserAttributesCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.error.UserAttributesException
import app.userdata.remote.UserNamespacesRemoteSource
import br.com.miretec.userdata.datasource.model.UserAttributesModel
import br.com.miretec.userdata.datasource.model.UserNamespaces
import userdata.UserAttributesMapper

class UserAttributesRepository(
    remote: UserNamespacesRemoteSource,
    cache: UserAttributesCache,
    userDataConfig: UserDataFlags,
    mapper: UserAttributesMapper
) : UserAttributesRepository2,
    NamespaceRepository<UserAttributesModel, UserAttributesException>(
        remote,
        cache,
        userDataConfig,
        mapper,
        UserNamespaces.USER_ATTRIBUTES
    ) {

    /**
     * Delegates entirely to getNamespaceData with the caller's force flag.
     */
    override suspend fun getUserAttributes(forceExpireCache: Boolean):
        Result2<UserAttributesModel, UserAttributesException> = getNamespaceData(forceExpireCache)

    override fun toFailure(exception: GenericException): Result2.Failure<UserAttributesException> =
        Result2.Failure(UserAttributesException.create(exception))

    override fun markConfigFresh(config: UserDataFlags) {
        config.consentGiven = true
    }

    override fun expireConfigCache(forceExpireCache: Boolean, config: UserDataFlags) {
        if (forceExpireCache) {
            config.consentGiven = false
        }
    }
}
