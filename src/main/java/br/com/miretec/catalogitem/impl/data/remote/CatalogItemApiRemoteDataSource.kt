/*
 * Fetches one catalog item from the network through one of two services and turns the reply into a
 * Result2 for the caller. Both methods switch to the IO dispatcher and take the first item of the
 * first menu category from the response. They pass that item, with the category's name and code,
 * to the shared mapper. A missing item, a null mapping and a NetworkException each end as a
 * different Failure state, not as a thrown exception.
 */
package br.com.miretec.catalogitem.impl.data.remote

import br.com.miretec.webservice.response.result.http.NetworkException
import catalog.ItemDetailsGridRepository
import dispatchers.DispatcherProvider
import app.catalog3.CatalogItemDetailsModel
import app.catalog3.LoadState
import kotlinx.coroutines.withContext
import app.restaurant.menu.RestaurantItemMenuApi
import app.result2.Result2

class CatalogItemApiRemoteDataSource(
    private val catalogItemService: RestaurantItemMenuApi,
    private val catalogItemGridService: CatalogItemGridService,
    private val mapper: CatalogItemMapperImpl,
    private val dispatcherProvider: DispatcherProvider
) : ItemDetailsGridRepository {

    override suspend fun getItemDetails(
        restaurantUuid: String,
        itemMenuCode: String
    ): Result2<CatalogItemDetailsModel, LoadState> {
        // The service call runs on the IO dispatcher, whatever dispatcher the caller uses; only
        // NetworkException is caught below, so any other exception reaches the caller.
        return withContext(dispatcherProvider.ioDispatcher) {
            try {
                val response = catalogItemService.getRestaurantItemMenu(restaurantUuid, itemMenuCode)
                val wrappedResponse = response.response
                val restaurantMenuResponse = wrappedResponse.data
                // Only the first item of the first category is mapped
                val menuItem = (restaurantMenuResponse?.menu?.let { it.firstOrNull() }
                    ?.items?.let {
                        it.firstOrNull()
                    })
                val menuCategory = (restaurantMenuResponse?.menu?.let { it.firstOrNull() })
                // Arguments are evaluated left to right, so when no item exists the function
                // returns Failure(Ready) before menuCategory!! is read; a non-null item means the
                // first category exists, so the !! cannot throw here.
                val model = mapper.toCatalogItem(menuItem ?: return@withContext Result2.Failure(LoadState.Ready),
                    menuCategory!!.code,
                    restaurantUuid,
                    menuCategory.name,
                    menuCategory.code)
                // A null from the mapper is reported as Failure(Loading), separate from the
                // empty-menu case above.
                val model2 = model ?: return@withContext Result2.Failure(LoadState.Loading)
                Result2.Success(model2)
            } catch (networkException: NetworkException) {
                Result2.Failure(LoadState.NetworkError(networkException))
            }
        }
    }

    override suspend fun getItemDetailsGrid(
        uuid: String,
        itemMenuCode: String,
        itemOptions: String?
    ): Result2<CatalogItemDetailsModel, LoadState> {
        return withContext(dispatcherProvider.ioDispatcher) {
            try {
                // A null itemOptions is passed on as an empty string.
                val response = catalogItemGridService.fetchItemGrid(uuid, itemMenuCode, itemOptions.orEmpty())
                // A null here takes the same Failure(Ready) path as an empty menu.
                val restaurantMenuResponse = response.getOrNull()
                // Only the first item of the first category is mapped
                val menuItem = (restaurantMenuResponse?.menu?.let { it.firstOrNull() }
                    ?.items?.let {
                        it.firstOrNull()
                    })
                val menuCategory = (restaurantMenuResponse?.menu?.let { it.firstOrNull() })
                val model = mapper.toCatalogItem(menuItem ?: return@withContext Result2.Failure(LoadState.Ready),
                    menuCategory!!.code,
                    uuid,
                    menuCategory.name,
                    menuCategory.code)
                val model2 = model ?: return@withContext Result2.Failure(LoadState.Loading)
                Result2.Success(model2)
            } catch (networkException: NetworkException) {
                Result2.Failure(LoadState.NetworkError(networkException))
            }
        }
    }
}
