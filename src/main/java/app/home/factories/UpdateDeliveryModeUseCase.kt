/*
 * Contract for changing a merchant's delivery mode; id and the clear flag have defaults, so
 * callers may omit them.
 */
package app.home.factories

import app.delivery3.DeliveryMode
import errors.ErrorModel
import outcome.Outcome

interface UpdateDeliveryModeUseCase {
    suspend operator fun invoke(
        merchantUuid: String,
        mode: DeliveryMode,
        id: String = "",
        shouldClearDeliveryMethodWhenUpdated: Boolean = false
    ): Outcome<Unit, ErrorModel>
}
