/*
 * Pairs a prediction term with its plain form; toString labels it SearchPredictionItem.
 */
package app.search2

data class SearchPrediction(
    val term: String,
    val plainTerm: String
) {
    override fun toString(): String = "SearchPredictionItem(term=$term, plainTerm=$plainTerm)"
}
