/*
 * Declares how question visibility and requirement are resolved from each question's selected
 * option ids.
 */
package evaluating.factories

import app.survey2.QuestionModel

interface SurveyQuestionResolverContract {
    suspend fun resolveQuestions(
        questions: List<QuestionModel>,
        questionOptionsSelected: Map<String, List<String>>
    ): List<QuestionModel>
}
