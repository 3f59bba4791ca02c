/*
 * One search prediction: labels, an optional intention with a filter map and an optional merchant;
 * every property is nullable.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPredictionResponse(
    val predictionLabel: String?,
    val displayLabel: String?,
    val intentionLabel: String?,
    val intentionType: String?,
    val intentionFilter: Map<String, String>?,
    val merchant: MerchantResponse?
)
