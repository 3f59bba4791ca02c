/*
 * Supplies search suggestions by calling the search API for trending terms and predictions, and by
 * turning a JSON string from the remote config service into intention models. Each network request
 * goes through apiCall. A Success body is passed to its mapper and returned as Success. A Failure
 * value is cast to ErrorModel.NetworkError and wrapped in SearchState.NetworkError. Intentions
 * make no API call, and their only failure is a parse result of null.
 */
package search.remote

import app.json.converter.JsonConverter
import br.com.miretec.search.impl.data.datasource.remote.api.SearchApi
import br.com.miretec.search.impl.data.datasource.remote.response.SearchIntentionResponse
import app.result2.Result2
import errors.ErrorModel
import search.config.SearchRemoteConfigService
import search.model2.SearchIntentionModel
import search.model2.SearchPredictionModel
import search.model2.SearchState
import search.model3.SearchTrendingTerm
import searchmapper.SearchIntentionResponseToModelMapper
import searchmapper.SearchPredictionMapper
import searchmapper.TrendingTermsMapper
import webservice.toolkit.apiCall

internal class SearchOptionDefaultRemoteDataSource(
    private val searchApi: SearchApi,
    private val searchPredictionMapper: SearchPredictionMapper,
    private val searchIntentionMapper: SearchIntentionResponseToModelMapper,
    private val searchTrendingTermsMapper: TrendingTermsMapper,
    private val searchConfigService: SearchRemoteConfigService,
    private val moshiConverter: JsonConverter
) : SearchOptionRemoteDataSource {

    /**
     * Treats the string from getSearchContextName as a JSON array of SearchIntentionResponse and
     * returns whatever the converter yields; getSearchIntentions relies on null meaning the parse
     * gave nothing usable.
     */
    private fun parseSearchIntentions(): List<SearchIntentionResponse>? {
        val json = searchConfigService.getSearchContextName()
        return moshiConverter.fromJsonArray(json, SearchIntentionResponse::class.java)
    }

    override suspend fun getTrendingTerms(
        latitude: Double,
        longitude: Double,
        searchContext: String,
        modelId: String?,
        size: Int
    ): Result2<SearchTrendingTerm, SearchState> {
        // The request runs inside apiCall, and the when below branches on its Success or Failure
        // result.
        val getTrendingTermsCall = apiCall {
            searchApi.getTrendingTerms(
                searchContext = searchContext,
                latitude = latitude,
                longitude = longitude,
                modelId = modelId,
                size = size
            )
        }
        return when (getTrendingTermsCall) {
            is Result2.Success -> {
                // Only the response body reaches the mapper; the coordinates, context and size
                // play no further part after the request.
                val trendingTerms = searchTrendingTermsMapper.mapFrom(getTrendingTermsCall.value)
                Result2.Success(trendingTerms)
            }
            is Result2.Failure -> {
                // The failure value is cast to ErrorModel.NetworkError before being wrapped, so
                // callers always see SearchState.NetworkError for this method.
                Result2.Failure(
                    SearchState.NetworkError(
                        getTrendingTermsCall.value as ErrorModel.NetworkError
                    )
                )
            }
        }
    }

    /**
     * Reads the intentions from config on every call, with no caching and no request to the search
     * API.
     */
    override suspend fun getSearchIntentions(): Result2<List<SearchIntentionModel>, ErrorModel> {
        val searchIntentions = parseSearchIntentions()
        if (searchIntentions == null) {
            // A null parse becomes ErrorModel.Unknown with an empty list, which is the only
            // failure this method produces.
            return Result2.Failure(ErrorModel.Unknown(emptyList()))
        }

        return Result2.Success(searchIntentionMapper.mapFrom(searchIntentions))
    }

    override suspend fun getSearchPredictions(
        latitude: Double,
        longitude: Double,
        channel: String,
        term: String,
        size: Int,
        state: String,
        experimentVariant: String,
        experimentDetails: String,
        searchContext: String?
    ): Result2<List<SearchPredictionModel>, SearchState> {
        val getPredictionsCall = apiCall {
            // The config value is read inside the apiCall block on every request and is sent as
            // the timeout argument to either endpoint.
            val maxResultCount = searchConfigService.getMaxResultCount()
            // The endpoint depends on searchContext: with null, the general prediction endpoint is
            // called without a context, and with, say, "food", getSearchContextPredictions is
            // called with searchContext = "food". All other arguments are the same on both paths.
            when (searchContext) {
                null -> {
                    searchApi.getSearchPredictions(
                        latitude = latitude,
                        longitude = longitude,
                        channel = channel,
                        size = size,
                        term = term,
                        state = state,
                        experimentVariant = experimentVariant,
                        experimentDetails = experimentDetails,
                        timeout = maxResultCount
                    )
                }
                else -> {
                    searchApi.getSearchContextPredictions(
                        searchContext = searchContext,
                        latitude = latitude,
                        longitude = longitude,
                        channel = channel,
                        size = size,
                        term = term,
                        state = state,
                        experimentVariant = experimentVariant,
                        experimentDetails = experimentDetails,
                        timeout = maxResultCount
                    )
                }
            }
        }

        return when (getPredictionsCall) {
            is Result2.Failure -> {
                // As in getTrendingTerms, the failure value is cast to ErrorModel.NetworkError so
                // the caller receives SearchState.NetworkError.
                val failure = getPredictionsCall.value as ErrorModel.NetworkError
                Result2.Failure(SearchState.NetworkError(failure))
            }
            is Result2.Success -> {
                // Both endpoints return a body the same mapper accepts, so one mapping step serves
                // either branch.
                val predictions = searchPredictionMapper.mapFrom(getPredictionsCall.value)

                Result2.Success(predictions)
            }
        }
    }
}
