/*
 * Serves the user order attributes namespace through the shared NamespaceRepository flow.
 * getUserOrderAttributes delegates straight to getNamespaceData. A forced expiry turns session
 * tracking off before the fetch, and successfully mapped remote data turns it back on. Caught
 * GenericExceptions become UserOrderAttributesException failures.
 */
package app.userdata3

import app.handler.UserDataFlags
import app.providers.UserOrderAttributesNamespaceCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.error.UserOrderAttributesException
import app.userdata.remote.UserNamespacesRemoteSource
import br.com.miretec.userdata.datasource.model.UserNamespaces
import br.com.miretec.userdata.datasource.model.UserOrderAttributesModel
import userdata.UserOrderAttributesMapper

internal class UserOrderAttributesRepository(
    remote: UserNamespacesRemoteSource,
    cache: UserOrderAttributesNamespaceCache,
    userDataConfig: UserDataFlags,
    mapper: UserOrderAttributesMapper
) : NamespaceRepository<UserOrderAttributesModel, UserOrderAttributesException>(
    remote,
    cache,
    userDataConfig,
    mapper,
    UserNamespaces.USER_ORDERS_ATTRIBUTES
),
    UserOrderAttributesSource {
    override suspend fun getUserOrderAttributes(
        forceExpireCache: Boolean
    ): Result2<UserOrderAttributesModel, UserOrderAttributesException> = getNamespaceData(
        forceExpireCache
    )

    override fun expireConfigCache(forceExpireCache: Boolean, config: UserDataFlags) {
        if (forceExpireCache) {
            config.setSessionTracking(false)
        }
    }

    /**
     * The return type is inferred from create, so it must stay assignable to the
     * Result2.Failure<UserOrderAttributesException> the base class requires.
     */
    override fun toFailure(exception: GenericException) =
        Result2.Failure(UserOrderAttributesException.create(exception))

    override fun markConfigFresh(config: UserDataFlags) {
        config.setSessionTracking(true)
    }
}
