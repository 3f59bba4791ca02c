/*
 * Paged suspending dish search by query, zip code and coordinates, optionally narrowed by search
 * id, merchant or filters; failures come back as Exception.
 */
package cylerex

import app.filter.SelectedFilters
import app.result2.Result2
import search.dish.SearchDish

interface CyleRexService {

    suspend fun searchDishes(
        query: String,
        searchId: String? = null,
        zipCode: String,
        latitude: Double,
        longitude: Double,
        page: Int,
        merchantUuid: String? = null,
        selectedFilters: SelectedFilters? = null
    ): Result2<SearchDish, Exception>

}
