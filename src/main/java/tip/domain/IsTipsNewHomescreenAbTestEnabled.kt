/*
 * Reports whether the new home-screen variant is enabled, treating a null answer from the data
 * source as false.
 */
package tip.domain

import app.common.orFalse
import app.config6.OrderEvaluationDataSource

class IsTipsNewHomescreenAbTestEnabled(
    private val tipRepository: OrderEvaluationDataSource
) : TipsAbTestEnabled {
    override suspend operator fun invoke(): Boolean {
        return tipRepository.isNewHomescreenEnabled().orFalse()
    }
}
