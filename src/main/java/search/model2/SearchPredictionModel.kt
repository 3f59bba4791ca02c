/*
 * Carries one prediction entry, pairing its term text with an optional intention, an optional
 * image and its position.
 */
package search.model2

data class SearchPredictionModel(
    val term: String,
    val plainTerm: String,
    val intention: SearchIntentionModel?,
    val merchantImageUrl: String?,
    val position: Int
)
