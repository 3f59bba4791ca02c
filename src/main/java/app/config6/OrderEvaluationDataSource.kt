/*
 * Declares how order evaluations are checked and saved, and how the new-homescreen flag is read.
 */
package app.config6

interface OrderEvaluationDataSource {

    fun hasEvaluation(orderUuid: String): Boolean

    fun saveEvaluation(orderUuid: String, isPositiveEvaluate: Boolean?)

    suspend fun isNewHomescreenEnabled(): Boolean
}
