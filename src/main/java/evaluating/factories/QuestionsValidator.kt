package evaluating.factories

import app.survey2.QuestionModel

/**
 * Checks if a list of questions and their respective input answers are valid or not.
 * A valid question is a question that isn't both required and visible with its options unanswered.
 */
interface QuestionsValidator {
    /**
     * Returns true when no visible required question is left without a selected option.
     */
    suspend fun areRequiredAnswered(questions: List<QuestionModel>): Boolean
}
