/*
 * Turns a remote survey response into the app's survey model. mapFrom delegates to mapSurvey,
 * which builds one question per response question, with rules from mapRules and options from
 * mapOption. It wraps the list in a SurveyModel that carries the response id. A question whose
 * type key is not recognized is dropped, and so is a rule whose action is not recognized; neither
 * stops the rest of the mapping.
 */
package app.evaluating.mapper

import app.core.mapping.Mapper
import app.survey2.OptionModel
import app.survey2.QuestionModel
import app.survey2.QuestionType
import app.survey2.QuestionTypeModel
import app.survey2.RuleAction
import app.survey2.RuleModel
import app.survey2.SurveyModel
import br.com.miretec.evaluating.data.remote.model.SurveyOptionResponse
import br.com.miretec.evaluating.data.remote.model.SurveyQuestionResponse
import br.com.miretec.evaluating.data.remote.model.SurveyResponse

class SurveyResponseMapper : Mapper<SurveyResponse, SurveyModel> {

    private fun mapOption(from: SurveyOptionResponse) = OptionModel(
        id = from.id,
        value = from.value
    )

    private fun mapRules(from: SurveyQuestionResponse): List<RuleModel> = from.rules
        .mapNotNull { rule ->
            val action = RuleAction.fromValue(rule.action) ?: return@mapNotNull null
            RuleModel(
                id = rule.id,
                targetId = rule.targetId,
                action = action,
                values = rule.values
            )
        }

    private fun mapSurvey(from: SurveyResponse) = from.questions.mapNotNull { question ->
        val questionType = QuestionType.fromValue(question.questionType.key)
        // Rules are mapped before the type check, so a question with an unknown type still has its
        // rules built, and they are then thrown away with it.
        val rules = mapRules(question)
        // Selected options always start empty here.
        QuestionModel(
            id = question.id,
            title = question.title,
            description = question.description,
            required = question.required,
            visible = question.visible,
            questionType = QuestionTypeModel(
                id = question.questionType.id,
                type = questionType ?: return@mapNotNull null
            ),
            options = question.options.map(::mapOption),
            idOptionsSelected = emptyList(),
            rules = rules
        )
    }.let { SurveyModel(from.id, it) }

    override fun mapFrom(from: SurveyResponse) = mapSurvey(from)
}
