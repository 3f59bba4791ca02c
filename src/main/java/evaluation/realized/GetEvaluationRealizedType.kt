/*
 * Classifies a just-submitted rating into an EvaluationScenario. It combines three facts: the
 * rating band (1..3 negative, 4..5 positive), whether any evaluable orders remain, and whether the
 * realtime source's next realized time falls today. Both the orders and the time are fetched again
 * on every call.
 */
package evaluation.realized

import app.date.isToday
import app.evaluation.EvaluationScenario
import app.evaluation.realtime.RealtimeSource
import result.getOrNull
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.details.domain.usecase.GetEvaluableOrdersUseCase
import java.util.Calendar

class GetEvaluationRealizedType(
    private val getEvaluableOrders: GetEvaluableOrdersUseCase,
    private val evaluationRealizedRepository: RealtimeSource
) : EvaluationRealizedTypeUseCase {

    override suspend fun invoke(ratingEvaluation: Int): EvaluationScenario {
        // A failed lookup gives null, which is treated as no remaining orders rather than as an
        // error.
        val evaluableOrders = getEvaluableOrders(DeliveryFeatureOrigin.ORDER_EVALUATION_REALIZED)
            .getOrNull() ?: emptyList()

        val isNegativeScenario = ratingEvaluation in 1..3

        val isPositiveScenario = ratingEvaluation in 4..5

        val hasMoreEvaluations = evaluableOrders.isNotEmpty()

        val realizedDate = Calendar.getInstance().apply { timeInMillis = evaluationRealizedRepository.nextRealizedTime() }
        val isToday = realizedDate.time.isToday()

        // Branch order matters: when orders remain, the date is ignored. When none remain, a time
        // that falls today drops to FINISH_EVALUATIONS; for example, rating 5, no orders and a
        // time today finishes. Ratings outside 1..5, such as 0 or 6, always finish.
        return when {
            isToday.not() && hasMoreEvaluations.not() && isPositiveScenario -> EvaluationScenario.POSITIVE_AND_ONLY_EVALUATION
            hasMoreEvaluations && isPositiveScenario -> EvaluationScenario.POSITIVE_AND_MORE_EVALUATION
            isToday.not() && hasMoreEvaluations.not() && isNegativeScenario -> EvaluationScenario.NEGATIVE_AND_ONLY_EVALUATION
            hasMoreEvaluations && isNegativeScenario -> EvaluationScenario.NEGATIVE_AND_MORE_EVALUATION
            else -> EvaluationScenario.FINISH_EVALUATIONS
        }
    }

    companion object
}
