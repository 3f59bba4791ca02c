/*
 * Answers the home-dialog question by returning the data source's hasEvaluation result for the
 * order id unchanged.
 */
package tip.domain

import app.config6.OrderEvaluationDataSource

class ShouldShowDialogAtHomeImpl(
    private val repository: OrderEvaluationDataSource
) : ShouldShowDialogAtHome {
    override fun shouldShowDialog(orderUuid: String): Boolean {
        return repository.hasEvaluation(orderUuid)
    }
}
