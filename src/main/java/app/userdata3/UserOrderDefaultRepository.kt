/*
 * Reads the user orders namespace through NamespaceRepository and exposes it as a list that is
 * never returned as a failure. Its hooks tie cache freshness to crashReportingEnabled: a forced
 * expiry clears the flag and markConfigFresh sets it. This is the same flag that
 * UserDataRepository.saveOrders sets when it caches orders from the full response.
 */
package app.userdata3

import app.handler.UserDataFlags
import app.providers.UserOrderNamespaceCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.remote.UserNamespacesRemoteSource
import br.com.miretec.userdata.datasource.model.UserNamespaces
import br.com.miretec.userdata.datasource.model.UserOrderModel
import userdata.UserOrdersMapper

class UserOrderDefaultRepository(
    remote: UserNamespacesRemoteSource,
    cache: UserOrderNamespaceCache,
    config: UserDataFlags,
    mapper: UserOrdersMapper
) : NamespaceRepository<List<UserOrderModel>, GenericException>(
    remote = remote,
    cache = cache,
    config = config,
    mapper = mapper,
    namespace = UserNamespaces.USER_ORDERS
), UserOrderRepository {

    override fun expireConfigCache(forceExpireCache: Boolean, config: UserDataFlags) {
        if (forceExpireCache) {
            config.crashReportingEnabled = false
        }
    }

    /**
     * Passes the exception through unchanged, since GenericException is this repository's error
     * type.
     */
    override fun toFailure(exception: GenericException) = Result2.Failure(exception)

    override fun markConfigFresh(config: UserDataFlags) {
        config.crashReportingEnabled = true
    }

    override suspend fun getUserOrders(): Result2<List<UserOrderModel>, Nothing> {
        val result = getNamespaceData()

        val orders = when (result) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }

        // A failed fetch still succeeds, with no orders
        return Result2.Success(orders ?: emptyList())
    }
}
