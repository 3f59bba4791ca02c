package br.com.miretec.core.model

/**
 * **Base class of survey questions with common fields.**
 * ```
 * @property id Survey question id.
 * @property title Survey question title.
 * @property subtitle Survey question subtitle.
 * @property options Survey question options.
 * @property answer Survey question answer.
 * @property visibilityDependencies Survey questions visibility dependencies for calculate [visible].
 * @property questionRequiredDependencies Survey questions required dependencies for calculate [required].
 * @property visible Survey question is visible.
 * @property required Survey question is required.
 * @property allSurveysUpdateRoundCount Number of times survey 'visible' and 'required' fields where updated,
 *           this value is the same for all [SurveyQuestion].
 * @property updateRoundCount Last update round in which this question's 'visible' and 'required' fields where updated,
 *           this value is diferent for each [SurveyQuestion].
 * ```
 */
sealed class SurveyQuestion(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val options: List<SurveyQuestionOption>,
    var answer: List<SurveyQuestionOption>,
    private val visibilityDependencies: List<SurveyQuestionDependency>,
    private val questionRequiredDependencies: List<SurveyQuestionDependency>,
    var visible: Boolean,
    var required: Boolean
) {
    companion object {
        /**
         * Shared by every question of every survey, so each public update call gets a round number
         * no question has seen yet; not synchronized.
         */
        private var allSurveysUpdateRoundCount: Long = 0
    }
    private var updateRoundCount: Long = 0

    fun updateVisibleAndRequiredFieldsForFirstTime(allQuestions: List<SurveyQuestion>) {
        // Zero means no round has run for this question; a question already reached by a recursive
        // update from an earlier question is skipped.
        if (updateRoundCount == 0L) {
            updateVisibleAndRequiredFields(allQuestions)
        }
    }

    /**
     * A null list acts as empty, so only this question's round is advanced and nothing is updated.
     */
    fun updateVisibleAndRequiredFields(allQuestions: List<SurveyQuestion>?): Boolean {
        return updateVisibleAndRequiredFields(
            allQuestions ?: emptyList(),
            ++allSurveysUpdateRoundCount
        )
    }

    /**
     * Method for calculate the correct value of [visible] and [required] for all questions the survey.
     *
     * @param allQuestions List of all [SurveyQuestion]s of the survey.
     * @param updateRound Number of times survey 'visible' and 'required' fields where updated.
     */
    private fun updateVisibleAndRequiredFields(
        allQuestions: List<SurveyQuestion>,
        updateRound: Long
    ): Boolean {
        // Stops recursion at a question already processed in this round, so cyclic dependencies
        // terminate.
        if (updateRoundCount != updateRound) {
            updateRoundCount = updateRound
        } else {
            return false
        }
        val answersIdsList: List<String> = answer.map { option -> option.value }
        var updated = false

        // Update visible fields for dependent questions
        for (visibilityDependency: SurveyQuestionDependency in visibilityDependencies) {
            allQuestions
                .firstOrNull { question -> question.id == visibilityDependency.dependentId }
                ?.let { dependentQuestion ->
                    val newVisibleState = visibilityDependency.possibleValuesIds
                        .intersect(answersIdsList)
                        .isNotEmpty()
                    // Recursion only follows visibility changes; an unchanged dependent is not
                    // revisited in this round.
                    if (newVisibleState != dependentQuestion.visible) {
                        updated = true
                        dependentQuestion.visible = newVisibleState
                        // Recursively update dependencies of questions with their 'visible' and 'required' fields updated.
                        dependentQuestion.updateVisibleAndRequiredFields(allQuestions, updateRound)
                    }
                }
        }

        // Update required fields for dependent questions
        for (questionRequiredDependency: SurveyQuestionDependency in questionRequiredDependencies) {
            allQuestions
                .firstOrNull { question -> question.id == questionRequiredDependency.dependentId }
                ?.let { dependentQuestion ->
                    val newRequiredState = questionRequiredDependency.possibleValuesIds
                        .intersect(answersIdsList)
                        .isNotEmpty()
                    // Required is overwritten on every pass without recursion, and a later
                    // question targeting the same dependent wins.
                    dependentQuestion.required = newRequiredState
                }
        }

        // True only if some dependent's visibility changed here or in a visibility-triggered
        // recursion; required changes never set it.
        return updated
    }
}
