/*
 * Fetches an order's survey by passing orderId to the repository as orderUuid and returning its
 * Result2 unchanged.
 */
package evaluating.factories

import app.injection.SurveyRepository
import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.SurveyModel

class SurveyFetcherImpl(
    private val repository: SurveyRepository
) : SurveyFetcher {
    override suspend operator fun invoke(orderId: String): Result2<SurveyModel, ApiResult> {
        return repository.getSurvey(orderUuid = orderId)
    }
}
