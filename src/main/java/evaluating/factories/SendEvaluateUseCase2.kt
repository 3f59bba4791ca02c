/*
 * Declares the contract for sending a survey evaluation for an order, which returns either a
 * result model or an ApiResult failure.
 */
package evaluating.factories

import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.SendEvaluateResultModel
import app.survey2.SurveyModel
import br.com.miretec.core.model.Account

interface SendEvaluateUseCase2 {
    suspend fun sendEvaluate(
        orderId: String,
        survey: SurveyModel,
        account: Account
    ): Result2<SendEvaluateResultModel, ApiResult>
}
