/*
 * Declares the dish search contract, yielding a SearchDish or an error model.
 */
package app.search7

import errors.ErrorModel
import app.result2.Result2
import search.dish.CatalogItemsQuery
import search.dish.SearchDish

interface SearchRepository {
    
    suspend fun searchDishes(query: CatalogItemsQuery): Result2<SearchDish, out ErrorModel>
    
}
