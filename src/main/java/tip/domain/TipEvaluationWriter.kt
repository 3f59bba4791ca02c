/*
 * Contract for persisting an order's evaluation answer, which may be null.
 */
package tip.domain

interface TipEvaluationWriter {
    fun saveEvaluation(orderUuid: String, isPositiveEvaluate: Boolean?)
}
