/*
 * Removes a stored expiring subscription by handing its id to the repository's
 * clearExpiringSubscription.
 */
package app.subscription2

import app.viewmodel.GarroRexRepository

class RemoveExpiringSubscriptionUseCase(
    private val repository: GarroRexRepository
) : RemoveExpiringSubscriptionAction {
    override fun remove(id: String) {
        repository.clearExpiringSubscription(id)
    }
}
