/*
 * Holds a survey's questions and, unless executeInitRules is false, applies dependency rules once
 * at construction so preselected answers set initial visibility and required state.
 */
package br.com.miretec.evaluating.legacy.data.model

data class SurveyResult(
    val surveyTemplateId: String,
    val surveyVersion: String,
    val questions: List<SurveyQuestionResult>,
    val executeInitRules: Boolean = true
) {
    init {
        // Hint: Execute the rules for pre selected questions
        if (executeInitRules) {
            questions.forEach {
                it.updateVisibleAndRequiredFieldsForFirstTime(questions)
            }
        }
    }
}
