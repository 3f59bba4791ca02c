package app.filter4

import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.merchant.MerchantFacets
import app.merchant.SearchMode
import app.checkout.factories.FacetFilterProvider
import app.checkout.factories.FacetResult
import app.checkout.factories.FacetScreen
import app.factory.holder.FilterResponseMapper
import app.filter.FilterTab
import filter.di.FilterDataSource
import app.config.api.ConfigFactory
import app.result2.Result2
import app.session7.SessionPrefs

class AppFilterRepository(
    private val filterRemoteDataSource: FilterDataSource,
    private val filterTabsMapper: FilterResponseMapper,
    private val sessionPrefs: SessionPrefs,
    private val filterTabOptionsCache: FilterTabOptionsCache,
    private val backendEventsUseCases: ErrorReporter,
    private val localMerchantFacetsDataSource: ConfigFactory
) : FacetFilterProvider {

    /**
     * Get dynamic filter options, served from the cache when available.
     * @param filterContext Filter context
     * @return List of FilterTab (result data)
     */
    override suspend fun loadFacets(
        filterContext: FacetScreen
    ): Result2<List<FilterTab>, FacetResult> {
        // The cache is keyed by the current address as well as the screen, so a change of address
        // never reuses options fetched for another one.
        return sessionPrefs.getAddressSuspend().let { address ->
            val key = FilterTabOptionsCacheKey(address, filterContext)
            val data = filterTabOptionsCache.get(key)?.data

            // An empty cached list counts as a miss, so the remote source is asked again instead
            // of serving nothing.
            if (data.isNullOrEmpty()) {
                // There's no data and we need to fetch it.

                val filterOptionsResult =
                    when (filterContext) {
                        // The when has no else branch, so adding a FacetScreen value forces a
                        // fetch branch to be added here.
                        FacetScreen.Restaurant -> filterRemoteDataSource.fetchRestaurantFilterOptions()
                    }

                when (filterOptionsResult) {
                    is Result2.Success -> {
                        val filterOptions = filterTabsMapper.mapFrom(filterOptionsResult.value)

                        // Only non-empty results are cached; caching an empty list would be
                        // pointless because the check above treats it as a miss anyway.
                        if (filterOptions.isNotEmpty()) {
                            filterTabOptionsCache.set(key, filterOptions)

                            Result2.Success(filterOptions)
                        } else {
                            // An empty mapped result is reported as a warning, while a failed
                            // fetch below is reported as an error; both return the same
                            // EmptyFacetResult failure.
                            backendEventsUseCases.appErrorReport(
                                id = BackendErrorCode.BBX_F1,
                                severity = ErrorSeverity.WARNING
                            )

                            Result2.Failure(FacetResult.EmptyFacetResult)
                        }
                    }

                    is Result2.Failure -> {
                        // A failed fetch writes nothing to the cache, so the next call retries the
                        // remote source.
                        backendEventsUseCases.appErrorReport(
                            id = BackendErrorCode.BBX_F1,
                            severity = ErrorSeverity.ERROR
                        )

                        Result2.Failure(FacetResult.EmptyFacetResult)
                    }
                }
            } else {
                // There's valid data available, we can return it.

                Result2.Success(data)
            }
        }
    }

    /**
     * Create a `MerchantFacets` instance for the given search context.
     * @param facetsContext Facet Search Mode defining the search context
     * @return MerchantFacets built from the local data source
     */
    override fun buildFacets(facetsContext: SearchMode): MerchantFacets? =
        localMerchantFacetsDataSource.createConfig(facetsContext)
}
