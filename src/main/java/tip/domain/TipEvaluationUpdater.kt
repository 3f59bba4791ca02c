/*
 * Writes an order's tip evaluation, which may be null, straight through to the evaluation data
 * source.
 */
package tip.domain

import app.config6.OrderEvaluationDataSource

class TipEvaluationUpdater(
    private val repository: OrderEvaluationDataSource
) : TipEvaluationWriter {

    override fun saveEvaluation(orderUuid: String, isPositiveEvaluate: Boolean?) {
        repository.saveEvaluation(orderUuid, isPositiveEvaluate)
    }
}
