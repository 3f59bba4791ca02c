/*
 * Turns each success or error status from a survey submission stream into a Result2 on a channel,
 * then closes the channel. Any other status is ignored, so the receiver keeps waiting.
 */
package evaluating.factories

import app.result2.Result2
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.survey2.ApiResult
import app.survey2.QuestionType
import app.survey2.SendEvaluateResultModel
import app.survey2.SurveyModel
import br.com.miretec.evaluating.legacy.data.model.SurveyResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class SurveyResponseCollector(
    private val channel: Channel<Result2<SendEvaluateResultModel, ApiResult>>,
    private val survey: SurveyModel
) : FlowCollector<Resource<Pair<SurveyResult, Double>>> {
    override suspend fun emit(value: Resource<Pair<SurveyResult, Double>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Picks the first selected option of the first visible TEXT question that has a
                // selection; it is null when no such question exists.
                val optionId = survey.questions.firstOrNull {
                    it.questionType.type == QuestionType.TEXT && it.visible && it.idOptionsSelected.isNotEmpty()
                }?.idOptionsSelected?.firstOrNull()
                // A missing payload scores 0.0; with data (result, 4.5) the model gets a score of
                // 4.5.
                val score = value.data?.second ?: 0.0
                channel.send(Result2.Success(SendEvaluateResultModel(score, optionId)))
                channel.close()
            }
            Status.ERROR -> {
                channel.send(Result2.Failure(ApiResult.NetworkError(httpMessage = value.message)))
                channel.close()
            }
            else -> {
                /* NO-OP */
            }
        }
    }
}
