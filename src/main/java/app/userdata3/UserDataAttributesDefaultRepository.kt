/*
 * Fetches the user-data-attributes namespace through the shared NamespaceRepository flow and
 * adapts its results into UserDataAttributesException failures. toFailure sends HTTP 404 to the
 * empty-attributes failure and every other error to a data exception. The debugMode flag serves as
 * this namespace's freshness marker: markConfigFresh sets it, and expireConfigCache clears it on
 * forced expiry.
 */
package app.userdata3

import app.providers.UserDataAttributesNamespaceCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.error.UserDataAttributesException
import app.userdata.remote.UserNamespacesRemoteSource
import br.com.miretec.userdata.datasource.model.UserDataAttributesModel
import br.com.miretec.userdata.datasource.model.UserNamespaces
import app.handler.UserDataFlags
import userdata.UserDataAttributesMapper

class UserDataAttributesDefaultRepository(
    remote: UserNamespacesRemoteSource,
    cache: UserDataAttributesNamespaceCache,
    userDataConfig: UserDataFlags,
    mapper: UserDataAttributesMapper
) : UserDataAttributesRepository, NamespaceRepository<
    UserDataAttributesModel,
    UserDataAttributesException
    >(
        remote,
        cache,
        userDataConfig,
        mapper,
        UserNamespaces.USER_DATA_ATTRIBUTES
    ) {

    // The when result is returned, so a null success value is mapped to
    // EMPTY.
    override suspend fun getUserDataAttributes(): Result2<UserDataAttributesModel, UserDataAttributesException> {
        // Called without arguments, so getNamespaceData's default for forced expiry always applies
        // here.
        val result = getNamespaceData()
        return when (result) {
            is Result2.Success -> result.value?.let { attributes ->
                Result2.Success(attributes)
            } ?: Result2.Failure(UserDataAttributesException.EmptyUserDataAttributesException)

            is Result2.Failure -> Result2.Failure(result.value)
        }
    }

    override fun toFailure(exception: GenericException): Result2.Failure<UserDataAttributesException> =
        if (exception.networkException.code.httpCode == 404) {
            Result2.Failure(UserDataAttributesException.EmptyUserDataAttributesException)
        } else {
            Result2.Failure(UserDataAttributesException.UserDataAttributesDataException.create(exception))
        }

    override fun markConfigFresh(config: UserDataFlags) {
        config.debugMode = true
    }

    override fun expireConfigCache(forceExpireCache: Boolean, config: UserDataFlags) {
        if (forceExpireCache) {
            config.debugMode = false
        }
    }
}
