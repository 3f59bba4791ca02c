/*
 * Declares the remote source for search suggestions, where trending terms and predictions report
 * failures as SearchState and intentions report a plain ErrorModel. All three are suspend
 * functions, so callers must invoke them from a coroutine.
 */
package search.remote

import app.result2.Result2
import errors.ErrorModel
import search.model2.SearchIntentionModel
import search.model2.SearchPredictionModel
import search.model2.SearchState
import search.model3.SearchTrendingTerm

internal interface SearchOptionRemoteDataSource {
    suspend fun getTrendingTerms(
        latitude: Double,
        longitude: Double,
        searchContext: String,
        modelId: String?,
        size: Int
    ): Result2<SearchTrendingTerm, SearchState>

    suspend fun getSearchIntentions(): Result2<List<SearchIntentionModel>, ErrorModel>

    /**
     * A null searchContext asks for predictions without a context, and the default implementation
     * then calls a different endpoint.
     */
    suspend fun getSearchPredictions(
        latitude: Double,
        longitude: Double,
        channel: String,
        term: String,
        size: Int,
        state: String,
        experimentVariant: String,
        experimentDetails: String,
        searchContext: String?
    ): Result2<List<SearchPredictionModel>, SearchState>
}
