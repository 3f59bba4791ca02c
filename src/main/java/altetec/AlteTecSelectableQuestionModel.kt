/*
 * A question text paired with its list of score-range inputs.
 */
package altetec

data class AlteTecSelectableQuestionModel(
    val question: String,
    val inputs: List<AlteTecInputModel>
)
