/*
 * Serves merchant menu searches and per-category item lookups from a local menu cache and a remote
 * catalog source. getFilteredRestaurantMenu picks the path: local search directly, or remote
 * search that falls back to local search whenever the remote call fails or returns no items. Local
 * results are flattened from categories into items, tagged with their category and capped by a
 * remote-config size limit. Errors from either source are converted to DomainError.GenericError
 * through mapError.
 */
package app.merchant.menu2

import app.catalog.mapper.CatalogItemListMapper
import app.catalog.mapper.MenuItemModelMapper
import app.binding.providers.GroceriesRemoteConfigService
import errors.ErrorModel
import app.merchant.cart.DomainError
import app.merchant.cart.MerchantItemSearchModel
import app.merchant.cart.FenviRixModel
import app.merchant.cart.ResultMessage
import app.result2.Result2
import result.Result
import br.com.miretec.database.model.MenuItemModel
import merchant.cache.MenuDataSource
import search.dish.CatalogItemsQuery
import app.search7.MerchantMenuRemoteDataSource

/**
 * Implementation of merchant menu repository
 **/
class MerchantMenuDefaultRepository(
        private val localSource: MenuDataSource,
        private val searchRemoteSource: MerchantMenuRemoteDataSource,
        private val localSearchMapper: MenuItemModelMapper,
        private val remoteSearchMapper: CatalogItemListMapper,
        private val groceriesRemoteConfigService: GroceriesRemoteConfigService
) : MerchantMenuRepository {

    /**
     * Items come out grouped by matched category, in source order. An empty category match is
     * reported as a failure with a default error rather than as an empty success.
     */
    private suspend fun getLocalFilteredRestaurantMenu(merchantUuid: String, queryText: String): Result2<FenviRixModel, DomainError> {
        when (val local = localSource.searchMenuCategories(merchantUuid, queryText)) {
            is Result.Success -> {
                return if (local.value.isEmpty()) {
                    Result2.Failure(mapError(ErrorModel.ErrorModelDefault()))
                } else {
                    val list = mutableListOf<MerchantItemSearchModel>()
                    local.value.forEach {
                        it.menuItems.forEach { item ->
                            val model = localSearchMapper.mapFrom(item)
                            // we need to set items coming from local cache with their category
                            list.add(model.copy(categoryName = it.menuCategoryEntity?.name, categoryCode = it.menuCategoryEntity?.code))
                        }
                    }
                    // The limit is read from remote config on every call, and take keeps at most
                    // that many items. For example, three categories of 10 items with a limit of
                    // 20 keep the first 20, and a limit above 30 keeps all 30. take throws if the
                    // limit is negative.
                    Result2.Success(FenviRixModel(list.take(groceriesRemoteConfigService.getSearchMaxResultSize().toInt()), null, null))
                }
            }
            is Result.Failure -> return Result2.Failure(mapError(local.value))
        }
    }

    private suspend fun getRemoteFilteredRestaurantMenu(query: CatalogItemsQuery): Result2<FenviRixModel, DomainError> {
        when (val remote = searchRemoteSource.getCatalogItems(query)) {
            is Result2.Success -> {
                // Only a non-null, non-empty item list is mapped and returned. A null or empty
                // list falls through to the local fallback below, exactly like the empty failure
                // branch.
                if (remote.value.items.isNullOrEmpty().not()) {
                    return Result2.Success(remoteSearchMapper.mapFrom(remote.value))
                }
            }
            is Result2.Failure -> {
            }
        }

        // if we either have a failure or a success without result we fallback to local
        return getLocalFilteredRestaurantMenu(query.merchantUuid ?: "", query.term ?: "")
    }

    /**
     * A NetworkError keeps its own domain and description. Any other error uses its class simple
     * name and message as the pair.
     */
    private fun mapError(error: ErrorModel): DomainError {
        return if (error is ErrorModel.NetworkError) {
            DomainError.GenericError(error.errorDomain, error.errorDescription)
        } else {
            DomainError.GenericError(error::class.simpleName, error.message)
        }
    }

    /**
     * Any cache failure collapses to ResultMessage.Error and the underlying error is dropped. On
     * success the cached items pass through unchanged.
     */
    override suspend fun getMerchantItemFilteredByCategory(merchantUuid: String, categoryUuid: String): Result2<List<MenuItemModel>, ResultMessage.Error> {
        val result = localSource.getMenuItems(merchantUuid, categoryUuid)
        return when (result) {
            is Result.Success -> Result2.Success(result.value)
            is Result.Failure -> Result2.Failure(ResultMessage.Error)
        }
    }

    /**
     * When shouldUseLocalSource is true the remote source is never called. A null merchantUuid or
     * term becomes an empty string for the local search.
     */
    override suspend fun getFilteredRestaurantMenu(query: CatalogItemsQuery, shouldUseLocalSource: Boolean): Result2<FenviRixModel, DomainError> {
        return if (shouldUseLocalSource) {
            getLocalFilteredRestaurantMenu(query.merchantUuid ?: "", query.term ?: "")
        } else {
            getRemoteFilteredRestaurantMenu(query)
        }
    }
}
