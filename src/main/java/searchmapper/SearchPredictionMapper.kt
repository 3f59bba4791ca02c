/*
 * Turns search prediction responses into display models in their original order. Missing labels
 * become empty strings, and each model gets an intention built from the same response plus its
 * list position.
 */
package searchmapper

import br.com.miretec.search.impl.data.datasource.remote.response.SearchPredictionResponse
import search.model.IntentionCode
import search.model2.SearchIntentionModel
import search.model2.SearchPredictionModel

internal class SearchPredictionMapper(
    private val intentionFilterMapper: SearchIntentionFilterMapper
) {

    /**
     * The label falls back to an empty string, but the type and filter stay null when the response
     * lacks them. The type code is resolved through IntentionCode.fromValue.
     */
    private suspend fun mapIntention(searchPredictionResponse: SearchPredictionResponse): SearchIntentionModel =
        SearchIntentionModel(
            intentionLabel = searchPredictionResponse.intentionLabel.orEmpty(),
            intentionType = searchPredictionResponse.intentionType?.let { IntentionCode.fromValue(it) },
            intentionFilter = searchPredictionResponse.intentionFilter?.let {
                intentionFilterMapper.mapFrom(it)
            }
        )

    suspend fun mapFrom(from: List<SearchPredictionResponse>): List<SearchPredictionModel> {
        // position is the zero-based index in the response list, so the first prediction gets 0.
        return from.mapIndexed { index, item ->
            SearchPredictionModel(
                term = item.predictionLabel.orEmpty(),
                plainTerm = item.displayLabel.orEmpty(),
                intention = mapIntention(item),
                merchantImageUrl = item.merchant?.imageUrl,
                position = index
            )
        }
    }
}
