/*
 * Implements SearchRepository by forwarding each call to either the remote or the local search
 * data source, with arguments and results left unchanged. The remote calls cover trending terms,
 * search intentions and predictions, and the local calls save, read and clear search history.
 */
package app.search.data

import app.result2.Result2
import app.search.remote.SearchRepository
import search.model3.SearchTrendingTerm
import search.model.SearchSuggestion
import search.model2.SearchIntentionModel
import search.model2.SearchPredictionModel
import search.model2.SearchState
import search.history2.SearchOptionLocalDataSource
import search.remote.SearchOptionRemoteDataSource
import errors.ErrorModel

internal class SearchDefaultRepository constructor(
    private val searchRemoteDataSource: SearchOptionRemoteDataSource,
    private val searchLocalDataSource: SearchOptionLocalDataSource
) : SearchRepository {

    override suspend fun search(
        latitude: Double,
        longitude: Double,
        searchContext: String,
        modelId: String,
        size: Int
    ): Result2<SearchTrendingTerm, SearchState> {
        return searchRemoteDataSource.getTrendingTerms(latitude, longitude, searchContext, modelId, size)
    }

    /**
     * Stores the term with its context in local history and fetches nothing.
     */
    override suspend fun suggestSearchTerms(term: String, searchContext: String) {
        searchLocalDataSource.saveSearchTerm(term, searchContext)
    }

    override suspend fun fetchCategories(): Result2<List<SearchIntentionModel>, ErrorModel> {
        return searchRemoteDataSource.getSearchIntentions()
    }

    /**
     * Not a suspend function, so the local clear is invoked synchronously by the caller.
     */
    override fun clearCache() {
        searchLocalDataSource.clearSearchHistory()
    }

    override suspend fun fetchMerchantList(
        latitude: Double,
        longitude: Double,
        channel: String,
        term: String,
        size: Int,
        state: String,
        experimentVariant: String,
        experimentDetails: String,
        searchContext: String
    ): Result2<List<SearchPredictionModel>, SearchState> {
        // Arguments are passed by position, so this order must match getSearchPredictions'
        // parameters. Swapping two of the String arguments would still compile.
        return searchRemoteDataSource.getSearchPredictions(latitude, longitude, channel, term, size, state, experimentVariant, experimentDetails, searchContext)
    }

    /**
     * A null context is passed through to the local source unchanged.
     */
    override suspend fun fetchSearchSuggestions(searchContext: String?): List<SearchSuggestion> {
        return searchLocalDataSource.getSearchHistory(searchContext)
    }
}
