/*
 * Holds survey questions, sets their visible and required flags at creation, and checks that every
 * visible required question is answered.
 */
package br.com.miretec.core.model

data class Survey(
    val surveyTemplateId: String,
    val surveyVersion: String,
    val questions: List<SurveyQuestion>
) {
    init {
        // Questions already updated through another question's dependencies are skipped.
        questions.forEach { question -> question.updateVisibleAndRequiredFieldsForFirstTime(questions) }
    }

    fun validateAllRequiredQuestionsAnswered(): Boolean {
        return questions.none { question -> question.visible && question.required && question.answer.isEmpty() }
    }
}
