/*
 * Supplies the home screen's nearby categories as a single-value flow, falling back to two
 * built-in defaults (restaurant and groceries) when delivery is unavailable or the lookup fails.
 * When delivery is available, a monitor trace is started and one of two paths runs. The faster
 * path asks the remote source by location and, if that fails, makes a second request that takes no
 * coordinates. The other path loads intentions, normalizes them, and tries the local cache before
 * posting them to the endpoint. Both paths report elapsed request time to the tracking listener
 * and failures to the monitor on the same trace, which is completed on success.
 */
package home.multicategories.data

import app.cache.multicategory.StringResources
import app.home.store.HomeStore
import app.home3.HomeMultiCategoryIntentionModel
import app.home3.HomeMultiCategoryModel
import app.home3.AppError as HomeServiceErrorException
import app.result2.Result2
import app.result2.flatMapSuccess
import app.result2.getOrDefault
import app.result2.ifSuccess
import app.result2.recoverError
import app.result2.whenFailure
import app.ui.StringResolver
import br.com.miretec.home.multicategories.data.remote.HomeCategoryRequest
import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoryRequest
import home.analytics.HomeTrackingListener
import home.multicategories.config.HomeMulticategoriesFasterForBackEnvVar
import app.nearby.HomeMultiCategoriesRepository
import home.multicategories.domain.MultiCategoriesIntentionNormalizer
import home.multicategories.monitor.HomeMultiCategoriesError
import home.multicategories.monitor.HomeMultiCategoriesMonitor
import home.multicategories.monitor.HomeMultiCategoriesTrace
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tracing.TraceReporter

/**
 * Keeps no mutable state of its own; each call creates its own trace and timestamps, and all
 * shared behaviour lives in the injected collaborators.
 */
class HomeDefaultMultiCategoriesRepository(
    private val homeConfigService: HomeStore,
    private val normalizeMultiCategoriesIntentionsUseCase: MultiCategoriesIntentionNormalizer,
    private val stringResourceProvider: StringResolver,
    private val localDataSource: HomeMultiCategoriesLocalDataSource,
    private val remoteDataSource: HomeMultiCategoriesDataSource,
    private val homeMultiCategoriesMonitor: HomeMultiCategoriesMonitor,
    private val homeEventsRouter: HomeTrackingListener,
    private val homeMulticategoriesFasterForBackEnvVar: HomeMulticategoriesFasterForBackEnvVar
) : HomeMultiCategoriesRepository {

    /**
     * The flow is cold: nothing runs until it is collected, and each collection repeats the whole
     * lookup and emits exactly one list.
     */
    override suspend fun fetchNearby(latitude: Double?, longitude: Double?): Flow<List<HomeMultiCategoryModel>> = flow {
        val response = getAdditionalMultiCategoriesAccordingToFetchEnabled(
            latitude = latitude,
            longitude = longitude
        )
        // A failure, such as missing coordinates or both faster-path requests failing, is replaced
        // by the defaults, so collectors receive a list rather than the error.
        emit(response.getOrDefault(getFallbackMultiCategories(latitude, longitude)))
    }

    private suspend fun getAdditionalMultiCategories(latitude: Double?, longitude: Double?): Result2<List<HomeMultiCategoryModel>, HomeServiceErrorException> {
        val trace = homeMultiCategoriesMonitor.startTrace()
        // Missing coordinates fail with a location error before any fetch, and that failure is
        // recorded on the trace by whenFailure below.
        return when {
            latitude == null || longitude == null -> Result2.Failure(HomeServiceErrorException.AddressError)
            else -> fetchAdditionalMultiCategories(trace, latitude, longitude)
        }.ifSuccess {
            // Also reached when an empty endpoint response was swapped for the defaults, because
            // that path returns Success.
            homeMultiCategoriesMonitor.completeTrace(trace)
        }.whenFailure {
            // In the faster path a failed second request has already been passed to recordFailure,
            // so the same trace then gets both recordFailure and recordError.
            homeMultiCategoriesMonitor.recordError(trace, it)
        }
    }

    private suspend fun getAdditionalMultiCategoriesAccordingToFetchEnabled(latitude: Double?, longitude: Double?): Result2<List<HomeMultiCategoryModel>, HomeServiceErrorException> {
        // When delivery is unavailable no trace is started and the defaults are returned as a
        // success.
        return when (homeConfigService.isDeliveryAvailable()) {
            true -> getAdditionalMultiCategories(latitude, longitude)
            else -> Result2.Success(getFallbackMultiCategories(latitude, longitude))
        }
    }

    private suspend fun fetchAdditionalMultiCategories(
        trace: TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError>,
        latitude: Double,
        longitude: Double
    ): Result2<List<HomeMultiCategoryModel>, HomeServiceErrorException> {
        return when {
            // Both the env var and location must be enabled; if either is off, the intentions path
            // below runs instead.
            isFetchEnabled() -> fetchAdditionalMultiCategoriesFasterForBack(trace, latitude, longitude)
            else -> {
                // An empty intention list falls back to the default categories
                homeConfigService.fetchNearbyItems(latitude, longitude).mapSuccess {
                    it.ifEmpty { getDefaultCategoryIntentions() }
                }.mapSuccess {
                    // Coordinates are non-null here, because null ones were rejected before this
                    // call.
                    normalizeIntentions(it, latitude, longitude)
                }.flatMapSuccess {
                    // flatMapSuccess is used because the cache-or-endpoint step itself returns a
                    // Result2 that can fail.
                    getMultiCategoriesFromCacheOrEndpointByIntentions(trace, it, latitude, longitude)
                }
            }
        }
    }

    private suspend fun fetchAdditionalMultiCategoriesFasterForBack(
        trace: TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError>,
        latitude: Double,
        longitude: Double
    ): Result2<List<HomeMultiCategoryModel>, HomeServiceErrorException> {
        // This single timestamp is also passed to the second request, so the time reported after
        // it covers both the failed location request and the retry.
        val preRequestTime = Date().time
        return remoteDataSource.fetchCategoriesByLocation(
            latitude = latitude,
            longitude = longitude
        ).ifSuccess {
            homeEventsRouter.callbackMultiCategories(
                it,
                elapsedSince(preRequestTime),
                false
            )
        }.recoverError {
            // The first failure goes to recordFailure, not recordError, because recoverError
            // replaces it with the second request's result; the outer recordError only runs if
            // that one fails too.
            homeMultiCategoriesMonitor.recordFailure(trace, it)
            handleMultiCategoriesFasterForBackFallBack(
                preRequestTime,
                trace
            )
        }
    }

    private suspend fun getMultiCategoriesFromCacheOrEndpointByIntentions(
        trace: TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError>,
        multiCategoryIntentions: List<HomeMultiCategoryIntentionModel>,
        latitude: Double,
        longitude: Double
    ): Result2<List<HomeMultiCategoryModel>, HomeServiceErrorException> {
        val preRequestTime = Date().time
        return getCachedMultiCategories(
            trace,
            multiCategoryIntentions,
            latitude,
            longitude
        )?.also {
            // The third argument is true only on this cache-hit path; every endpoint path passes
            // false. The elapsed time here covers only the cache lookup.
            homeEventsRouter.callbackMultiCategories(it, elapsedSince(preRequestTime), true)
        }?.let {
            // A null from the cache (miss or read failure) skips this branch, and the elvis falls
            // through to the endpoint request.
            Result2.Success(it)
        } ?: getMultiCategoriesFromEndpoint(
            trace,
            latitude,
            longitude,
            multiCategoryIntentions
        )
    }

    /**
     * Returns the cached categories for these intentions, or null when there are none
     */
    private suspend fun getCachedMultiCategories(
        trace: TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError>,
        multiCategoryIntentions: List<HomeMultiCategoryIntentionModel>,
        latitude: Double,
        longitude: Double
    ): List<HomeMultiCategoryModel>? {
        // A read failure is recorded on the trace but then turned into null, so the caller treats
        // it exactly like a cache miss.
        return localDataSource.getCachedMultiCategories(multiCategoryIntentions, latitude, longitude)
            .whenFailure { homeMultiCategoriesMonitor.recordFailure(trace, it) }
            .getOrNull()
    }

    private suspend fun getMultiCategoriesFromEndpoint(
        trace: TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError>,
        latitude: Double,
        longitude: Double,
        multiCategoryIntentions: List<HomeMultiCategoryIntentionModel>
    ): Result2<List<HomeMultiCategoryModel>, HomeServiceErrorException> {
        val preRequestTime = Date().time

        return remoteDataSource.fetchCategoriesWithBody(
            latitude = latitude,
            longitude = longitude,
            body = buildMultiCategoryRequest(multiCategoryIntentions)
        ).whenFailure {
            // The failure is tracked and returned unchanged; getAdditionalMultiCategories then
            // records it and fetchNearby emits the defaults.
            homeEventsRouter.trackHomeFetchFailed(it, elapsedSince(preRequestTime))
        }
            .ifSuccess {
                if (it.isNotEmpty()) {
                    // The save result's failure is only recorded; it does not change the value
                    // returned to the caller.
                    localDataSource.saveMultiCategoriesIntoCache(
                        multiCategoryIntentions = multiCategoryIntentions,
                        latitude = latitude,
                        longitude = longitude,
                        cache = it
                    ).whenFailure { error -> homeMultiCategoriesMonitor.recordFailure(trace, error) }
                    homeEventsRouter.callbackMultiCategories(it, elapsedSince(preRequestTime), false)
                } else {
                    // This call and the second faster-path request are the only ones that pass a
                    // fourth argument of true.
                    homeEventsRouter.callbackMultiCategories(it, elapsedSince(preRequestTime), false, true)
                    // Because this return sits inside the lambda, it leaves
                    // getMultiCategoriesFromEndpoint, which requires ifSuccess to be inline. It
                    // returns the defaults without caching the empty response.
                    return Result2.Success(getFallbackMultiCategories(latitude, longitude))
                }
            }
    }

    private suspend fun getFallbackMultiCategories(latitude: Double?, longitude: Double?): List<HomeMultiCategoryModel> {
        return getDefaultCategoryIntentions().let {
            // Coordinates may be null here, so the normalizer must accept missing location.
            normalizeIntentions(it, latitude, longitude)
        }.map { HomeMultiCategoryModel(it.title, it.alias, it.type) }
    }

    private suspend fun handleMultiCategoriesFasterForBackFallBack(
        preRequestTime: Long,
        trace: TraceReporter<HomeMultiCategoriesTrace, HomeMultiCategoriesError>
    ): Result2<List<HomeMultiCategoryModel>, HomeServiceErrorException> {
        // This request takes no coordinates. Its elapsed time is measured from the caller's
        // preRequestTime, not from this call.
        return remoteDataSource.fetchHomeCategories().ifSuccess {
            homeEventsRouter.callbackMultiCategories(
                it,
                elapsedSince(preRequestTime),
                false,
                true
            )
        }.whenFailure {
            // This failure is then returned to getAdditionalMultiCategories, which also passes it
            // to recordError.
            homeMultiCategoriesMonitor.recordFailure(trace, it)
        }
    }

    /**
     * Both defaults use an empty alias that is marked replaceable; the title is resolved from string
     * resources on each call.
     */
    private fun getDefaultCategoryIntentions(): List<HomeMultiCategoryIntentionModel> {
        return listOf(
            HomeMultiCategoryIntentionModel(
                title = stringResourceProvider.getString(StringResources.restaurantTitle),
                type = "RESTAURANT",
                alias = "",
                isReplaceableAlias = true
            ),
            HomeMultiCategoryIntentionModel(
                title = stringResourceProvider.getString(StringResources.groceriesTitle),
                type = "GROCERIES",
                alias = "",
                isReplaceableAlias = true
            )
        )
    }

    private suspend fun normalizeIntentions(intentions: List<HomeMultiCategoryIntentionModel>, latitude: Double?, longitude: Double?): List<HomeMultiCategoryIntentionModel> {
        return normalizeMultiCategoriesIntentionsUseCase.normalize(
            intentions = intentions,
            latitude = latitude,
            longitude = longitude
        )
    }

    /**
     * Only title, type and alias are sent; isReplaceableAlias is not part of the request.
     */
    private fun buildMultiCategoryRequest(categoryIntentions: List<HomeMultiCategoryIntentionModel>): HomeMultiCategoryRequest {
        return HomeMultiCategoryRequest(
            categories = categoryIntentions.map {
                HomeCategoryRequest(
                    title = it.title,
                    type = it.type,
                    alias = it.alias
                )
            }
        )
    }

    private fun isFetchEnabled(): Boolean {
        return homeMulticategoriesFasterForBackEnvVar.isEnabled() && homeConfigService.isLocationEnabled()
    }

    /**
     * Date().time is epoch milliseconds, so for a start of 1000 and a current time of 1250 this
     * returns 250.
     */
    private fun elapsedSince(preTime: Long): Long = Date().time - preTime
}
