/*
 * Models one survey question with its options, chosen answer and dependency rules, and turns
 * answered, visible questions into the remote submission form. When an answer changes, the update
 * logic shows or hides every question named in visibilityDependencies. It recurses into each
 * target whose visibility flipped, then sets required on questionRequiredDependencies targets.
 * Questions change each other's visible and required fields through the shared allQuestions list.
 * A companion counter numbers each public update call as a round, and each question remembers the
 * last round it handled, so dependency cycles stop instead of recursing forever.
 */
package br.com.miretec.evaluating.legacy.data.model

import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurveyQuestionAnswerResponse
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurveyQuestionResponse

sealed class SurveyQuestionResult(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val options: List<SurveyQuestionOptionResult>,
    var answer: List<SurveyQuestionOptionResult>,
    val visibilityDependencies: List<SurveyQuestionDependencyResult>,
    val questionRequiredDependencies: List<SurveyQuestionDependencyResult>,
    var visible: Boolean,
    var required: Boolean
) {

    /**
     * Returns null when the answer is empty, the question is hidden, or it is an input-text
     * question flagged mainSurveyComment; otherwise each selected option becomes an id/value pair
     * tagged with the subtype's type string. The empty and visibility checks must come before the
     * type branches, and the mainSurveyComment branch must precede the plain input-text one. Both
     * input-text and comments questions are sent as "TEXT".
     */
    fun toRemoteSurveyQuestionResponse(): RemoteSurveyQuestionResponse? {
        return when {
            answer.isEmpty() -> null // answer not submitted
            !visible -> null // question not visible, i.e., an option is unchecked in a dependent question
            this is SurveyQuestionRatingResult -> RemoteSurveyQuestionResponse(id, answer.map { RemoteSurveyQuestionAnswerResponse(it.id, it.value) }, "RATING")
            this is SurveyQuestionBinaryResult -> RemoteSurveyQuestionResponse(id, answer.map { RemoteSurveyQuestionAnswerResponse(it.id, it.value) }, "BINARY")
            this is SurveyQuestionInformativeTextResult -> RemoteSurveyQuestionResponse(id, answer.map { RemoteSurveyQuestionAnswerResponse(it.id, it.value) }, "INFO")
            this is SurveyQuestionMultipleSelectResult -> RemoteSurveyQuestionResponse(id, answer.map { RemoteSurveyQuestionAnswerResponse(it.id, it.value) }, "CHOICE")
            this is SurveyQuestionNpsEvaluationResult -> RemoteSurveyQuestionResponse(id, answer.map { RemoteSurveyQuestionAnswerResponse(it.id, it.value) }, "NPS")
            this is SurveyQuestionInputTextResult && mainSurveyComment -> null
            this is SurveyQuestionInputTextResult -> RemoteSurveyQuestionResponse(id, answer.map { RemoteSurveyQuestionAnswerResponse(it.id, it.value) }, "TEXT")
            this is SurveyQuestionCommentsResult -> RemoteSurveyQuestionResponse(id, answer.map { RemoteSurveyQuestionAnswerResponse(it.id, it.value) }, "TEXT")
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Last round this question processed; 0 means no round has reached it yet, which the
     * first-time method relies on.
     */
    private var updateRoundCount = 0L

    /**
     * Questions may be linked (dependencies are available), so the visibility and mandatory answer status must be
     * recalculated.
     *
     * Returns true when the visibility of a dependent question changed.
     */
    fun updateVisibleAndRequiredFields(allQuestions: List<SurveyQuestionResult>?): Boolean {
        // The counter is shared by all questions, so each public call starts a fresh round; e.g.
        // the third call anywhere passes round 3, and any question already marked 3 in that pass
        // is skipped.
        allSurveysUpdateRoundCount++
        return updateVisibleAndRequiredFields(
            allQuestions ?: listOf(),
            allSurveysUpdateRoundCount
        )
    }

    /**
     * Skips questions already reached by any round, including those updated through another
     * question's propagation during SurveyResult construction.
     */
    fun updateVisibleAndRequiredFieldsForFirstTime(allQuestions: List<SurveyQuestionResult>) {
        if (updateRoundCount == 0L) updateVisibleAndRequiredFields(allQuestions)
    }

    private fun updateVisibleAndRequiredFields(
        allQuestions: List<SurveyQuestionResult>,
        roundCount: Long
    ): Boolean {
        // updateRoundCount avoids endless cyclic recursions
        if (updateRoundCount == roundCount) return false
        // Marked before propagating so that a chain leading back to this question returns false at
        // the check above.
        updateRoundCount = roundCount

        var licensePrecedenceChanged = false
        // Option values, not option ids, are compared against each rule's possibleValuesIds.
        val valuesSelected = this.answer.map { it.value }

        visibilityDependencies.forEach {
            var changed = false
            val dependentQuestion = allQuestions.find { question -> question.id == it.dependentId }
            if (dependentQuestion != null) {
                // Visible only if at least one trigger value is selected here; e.g.
                // possibleValuesIds {"yes"} with answer value "no" hides the target.
                val dependentVisible =
                    it.possibleValuesIds.intersect(valuesSelected).isNotEmpty()
                // Hint: When one of the dependency questions become invisible, any question that depends on it should also be invisible
                if (dependentVisible != dependentQuestion.visible) {
                    changed = true
                    dependentQuestion.visible = dependentVisible
                    // Runs only when visibility flipped, letting the target reapply its own rules
                    // in this same round.
                    dependentQuestion.updateVisibleAndRequiredFields(allQuestions, roundCount)
                }
            }
            if (changed) licensePrecedenceChanged = true
        }

        questionRequiredDependencies.forEach {
            val dependentQuestion = allQuestions.find { question -> question.id == it.dependentId }
            if (dependentQuestion != null) {
                // Overwritten on every update whatever the target's visibility, and unlike
                // visibility it does not recurse.
                dependentQuestion.required =
                    it.possibleValuesIds.intersect(valuesSelected).isNotEmpty()
            }
        }

        // True only when a direct visibility target flipped; deeper recursive flips and required
        // changes are not reported.
        return licensePrecedenceChanged
    }

    companion object {
        private var allSurveysUpdateRoundCount = 0L
    }
}
