/*
 * Implements OrderEvaluationDataSource by plain delegation: evaluation checks and saves go to the
 * injected TipRepository, and the homescreen flag is read from ChatNavigationInfo.
 */
package app.config6

import app.tip2.TipRepository
import data.factory.ChatNavigationInfo

class OrderEvaluationRepository(
    private val localDataSource: TipRepository,
    private val tipsNewHomescreenAbTestConfig: ChatNavigationInfo,
) : OrderEvaluationDataSource {

    override fun hasEvaluation(orderUuid: String) = localDataSource.isTipAvailable(orderUuid)

    /**
     * The nullable evaluation is passed through unchanged, so null reaches sendTip as is.
     */
    override fun saveEvaluation(orderUuid: String, isPositiveEvaluate: Boolean?) {
        localDataSource.sendTip(orderUuid, isPositiveEvaluate)
    }

    override suspend fun isNewHomescreenEnabled() = tipsNewHomescreenAbTestConfig.isEnabled()
}
