/*
 * Declares a suspending, invocable fetch of one order's survey model.
 */
package evaluating.factories

import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.SurveyModel

interface GetSurveyUseCase {
    suspend operator fun invoke(orderId: String): Result2<SurveyModel, ApiResult>
}
