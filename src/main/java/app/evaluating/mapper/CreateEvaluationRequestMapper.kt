/*
 * Converts a filled-in evaluation model into the remote request shape. mapFrom copies the ids and
 * passes the answers to mapQuestions, which calls mapOptions for each answer's options. Nothing is
 * filtered, so the request keeps one question per answer and one option per option, in the same
 * order.
 */
package app.evaluating.mapper

import app.core.mapping.Mapper
import app.survey2.AnswerModel
import app.survey2.CreateEvaluationModel
import app.survey2.OptionModel
import br.com.miretec.evaluating.data.remote.model.CreateEvaluationOptionModel
import br.com.miretec.evaluating.data.remote.model.CreateEvaluationQuestionModel
import br.com.miretec.evaluating.data.remote.model.CreateEvaluationQuestionTypeModel
import br.com.miretec.evaluating.data.remote.model.CreateEvaluationRequest

class CreateEvaluationRequestMapper :
    Mapper<CreateEvaluationModel, CreateEvaluationRequest> {

    private fun mapOptions(options: List<OptionModel>): List<CreateEvaluationOptionModel> = options.map {
        CreateEvaluationOptionModel(
            id = it.id,
            value = it.value
        )
    }

    private fun mapQuestions(
        answers: List<AnswerModel>
    ): List<CreateEvaluationQuestionModel> = answers.map {
        // The question type's id is copied as is, while its key is the string value of the type
        // enum.
        CreateEvaluationQuestionModel(
            id = it.id,
            questionType = CreateEvaluationQuestionTypeModel(
                id = it.questionType.id,
                key = it.questionType.type.value
            ),
            options = mapOptions(it.options)
        )
    }

    override fun mapFrom(from: CreateEvaluationModel) = CreateEvaluationRequest(
        id = from.id,
        orderId = from.orderId,
        questions = mapQuestions(from.answers)
    )
}
