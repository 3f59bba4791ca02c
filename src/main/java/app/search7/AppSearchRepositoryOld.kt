/*
 * Runs a dish search through the remote data source, saves the merchants of the returned items to
 * the local restaurant table, then maps the response to a SearchDish. The save finishes on the IO
 * dispatcher before mapping starts. A failure skips both steps and returns the same error value.
 */
package app.search7

import app.catalog.mapper2.CatalogItemListMapper
import app.database.dao.RestaurantDao
import errors.ErrorModel
import app.restaurant.mapper.toRestaurantModels
import app.result2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.dish.CatalogItemsQuery
import search.dish.SearchDish

class AppSearchRepositoryOld(
    private val restaurantDao: RestaurantDao,
    private val searchRemoteDataSource: MerchantMenuRemoteDataSource,
    private val searchDishMapper: CatalogItemListMapper
) : SearchRepository {

    override suspend fun searchDishes(query: CatalogItemsQuery): Result2<SearchDish, ErrorModel> =
        when (val result = searchRemoteDataSource.getCatalogItems(query)) {
            is Result2.Success -> {
                val response = result.value
                withContext(Dispatchers.IO) {
                    // Nothing is saved when items is null.
                    response.items?.map { item -> item.merchant }?.let { merchants ->
                        restaurantDao.saveRestaurants(merchants.toRestaurantModels())
                    }
                }

                Result2.Success(searchDishMapper.mapFrom(response))
            }
            is Result2.Failure -> Result2.Failure(result.value)
        }
}
