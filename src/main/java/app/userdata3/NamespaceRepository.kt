/*
 * Reads one namespace of user data, chosen by the namespace argument, through a cache with a
 * remote fallback. getNamespaceData first lets the subclass react to a forced expiry via
 * expireConfigCache. It then asks the cache for data, with getRemoteSource as the loader.
 * getRemoteSource fetches the namespace, maps the raw map into T and calls markConfigFresh.
 * Subclasses supply the two flag hooks and toFailure, which turns a caught GenericException into
 * the typed failure R.
 */
package app.userdata3

import app.core.mapping.Mapper
import app.handler.UserDataFlags
import app.providers.BaseUserDataCache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.remote.UserNamespacesRemoteSource
import br.com.miretec.userdata.datasource.model.UserNamespaces
import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import br.com.miretec.webservice.response.result.http.HttpCode
import br.com.miretec.webservice.response.result.http.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class NamespaceRepository<T, R>(
    private val remote: UserNamespacesRemoteSource,
    private val cache: BaseUserDataCache<T>,
    private val config: UserDataFlags,
    private val mapper: Mapper<Map<String, Any>?, T>,
    private val namespace: UserNamespaces
) {
    /**
     * Returns null when the cache has no current entry or that entry has no data; nothing is
     * fetched.
     */
    fun getCached(): T? = cache.current?.data

    suspend fun getNamespaceData(forceExpireCache: Boolean = false): Result2<T, R> = withContext(
        Dispatchers.IO
    ) {
        try {
            expireConfigCache(forceExpireCache, config)
            // A missing namespace is treated like a 404 response
            val responseModel = cache.getFromSource(::getRemoteSource)
                ?: throw GenericException(NetworkException(HttpCode.On404(ErrorBodyResponse())))
            Result2.Success(responseModel)
        } catch (error: GenericException) {
            toFailure(error)
        }
    }

    internal suspend fun getRemoteSource(): T = withContext(Dispatchers.IO) {
        return@withContext when (val namespaceResult = remote.getNamespaceData(namespace)) {
            is Result2.Success -> {
                val data = namespaceResult.value
                    ?: throw NetworkException(HttpCode.On404(ErrorBodyResponse()))
                val mappedModel: T = mapper.mapFrom(data)
                markConfigFresh(config)
                mappedModel
            }
            is Result2.Failure -> throw namespaceResult.value
        }
    }

    abstract fun expireConfigCache(forceExpireCache: Boolean, config: UserDataFlags)
    abstract fun toFailure(exception: GenericException): Result2.Failure<R>
    abstract fun markConfigFresh(config: UserDataFlags)
}
