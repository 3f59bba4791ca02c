/*
 * Returns false when any question is visible, required and has no selected option; an empty list
 * passes.
 */
package evaluating.factories

import app.survey2.QuestionModel

class RequiredQuestionsValidator : QuestionsValidator {
    override suspend fun areRequiredAnswered(questions: List<QuestionModel>): Boolean {
        // Ensures all visible required questions are answered.
        return questions.none {
            it.visible && it.required && it.idOptionsSelected.isEmpty()
        }
    }
}
