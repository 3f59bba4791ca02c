/*
 * Declares the search data operations: a coordinate-based search, term suggestions, category and
 * merchant-list fetches, a suggestion list and a cache reset, with every call except clearCache
 * suspending.
 */
package app.search.remote

import errors.ErrorModel
import app.result2.Result2
import search.model.SearchSuggestion
import search.model2.SearchIntentionModel
import search.model2.SearchPredictionModel
import search.model2.SearchState
import search.model3.SearchTrendingTerm

interface SearchRepository {

    suspend fun search(
        latitude: Double,
        longitude: Double,
        searchContext: String,
        modelId: String,
        size: Int
    ): Result2<SearchTrendingTerm, SearchState>

    /**
     * Returns Unit, so the caller gets no result back from this call.
     */
    suspend fun suggestSearchTerms(term: String, searchContext: String)

    /**
     * Uses ErrorModel as its second type, unlike the SearchState used by the other Result2
     * returns.
     */
    suspend fun fetchCategories(): Result2<List<SearchIntentionModel>, ErrorModel>

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun clearCache()

    suspend fun fetchMerchantList(
        latitude: Double,
        longitude: Double,
        channel: String,
        term: String,
        size: Int,
        state: String,
        experimentVariant : String,
        experimentDetails: String,
        searchContext: String
    ): Result2<List<SearchPredictionModel>, SearchState>

    /**
     * Accepts a null searchContext and returns a plain list rather than a Result2.
     */
    suspend fun fetchSearchSuggestions(searchContext: String?): List<SearchSuggestion>
}
