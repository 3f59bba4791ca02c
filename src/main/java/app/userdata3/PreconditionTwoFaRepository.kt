/*
 * Loads the two-factor precondition model cache-first and reports it as a Result2.
 * getPreconditionTwoFa runs on the IO dispatcher and asks the cache extension getSelfOrRemote for
 * a value. It passes getPreconditionTwoFaRemoteSource as the loader, which is used when the cached
 * entry is missing or rejected by a policy. A NetworkException raised while loading is wrapped in
 * GenericException along with any cached data and its creation time. getPreconditionTwoFa turns
 * every such GenericException into a Failure. A successful remote load sets
 * config.locationTracking, and clearCache sets it back to false.
 */
package app.userdata3

import app.cache3.CacheData
import app.handler.UserDataFlags
import app.providers.Precondition2FACache
import app.result2.Result2
import app.userdata.error.GenericException
import app.userdata.error.PreconditionTwoFAException
import app.userdata.remote.PreconditionTwoFaRemoteApi
import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel
import br.com.miretec.webservice.response.result.http.ErrorBodyResponse
import br.com.miretec.webservice.response.result.http.HttpCode
import br.com.miretec.webservice.response.result.http.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PreconditionTwoFaRepository(
    private val remote: PreconditionTwoFaRemoteApi,
    private val cache: Precondition2FACache,
    private val config: UserDataFlags
) : PreconditionTwoFaRepository2 {

    // Returns the cached value while every cache policy accepts it, otherwise loads it from [source] and caches it.
    private suspend fun Precondition2FACache.getSelfOrRemote(
        source: suspend () -> PreconditionTwoFAModel?
    ): PreconditionTwoFAModel? {
        // The entry is read once, before the try, so the catch block can still attach the cached
        // data and timestamp when the source fails.
        val cacheData = current

        return try {
            val data = cacheData?.data

            // Data that exists but fails a policy is not returned; the source is called instead.
            if (cacheData != null && data != null && isCachePolicySatisfied(cacheData)) {
                data
            } else {
                // A value from the source is written to the cache before being returned.
                val value = source()

                // A null from the source leaves the cache untouched, and the null is passed up to
                // the caller, which treats it as a failure.
                value?.let { set(cacheKey, it) }

                value
            }
        } catch (exception: NetworkException) {
            throw GenericException(
                networkException = exception,
                cacheValue = cacheData?.data,
                createdAt = cacheData?.createdAt
            )
        }
    }

    /**
     * An empty calriRel accepts any entry; otherwise every policy must accept it. For example,
     * with two policies where one rejects, the read falls through to the remote source.
     */
    private fun Precondition2FACache.isCachePolicySatisfied(
        result: CacheData<PreconditionTwoFAModel>
    ) = calriRel.isEmpty() || calriRel.all { policy ->
        policy.isValid(result)
    }

    override fun clearCache() {
        config.locationTracking = false
    }

    internal suspend fun getPreconditionTwoFaRemoteSource(): PreconditionTwoFAModel? =
        withContext(Dispatchers.IO) {
            when (val result = remote.getPreconditionTwoFa()) {
                is Result2.Success -> {
                    // A success with a null value becomes a 404-style NetworkException, so
                    // getSelfOrRemote wraps it with the cached fallback.
                    result.value?.also {
                        config.locationTracking = true
                    } ?: throw NetworkException(
                        HttpCode.On404(
                            ErrorBodyResponse(
                                message = "Failed to retrieve data from remote. Cache: ${cache.current}",
                            )
                        )
                    )
                }
                is Result2.Failure -> throw result.value
            }
        }

    override suspend fun getPreconditionTwoFa(): Result2<PreconditionTwoFAModel, PreconditionTwoFAException> {
        return withContext(Dispatchers.IO) {
            try {
                // A null from the cache path is thrown as a GenericException and caught just
                // below, so callers get a Failure rather than null.
                val preconditionTwoFaResponse =
                    cache.getSelfOrRemote(
                        source = ::getPreconditionTwoFaRemoteSource
                    ) ?: throw GenericException(
                        NetworkException(
                            HttpCode.On404(
                                ErrorBodyResponse(
                                    message = "Failed to retrieve data from cache OR remote. Cache: ${cache.current}",
                                )
                            )
                        )
                    )

                Result2.Success(preconditionTwoFaResponse)
            } catch (exception: GenericException) {
                Result2.Failure(
                    PreconditionTwoFAException.create(exception)
                )
            }
        }
    }
}
