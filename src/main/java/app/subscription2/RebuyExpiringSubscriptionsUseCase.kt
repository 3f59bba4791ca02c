/*
 * Implements the rebuy action by delegating directly to the repository's
 * replaceExpiringSubscriptions with the same ids and address. It adds no checks, so an empty id
 * list or a null address reaches the repository unchanged.
 */
package app.subscription2

import app.address.Address2
import app.viewmodel.GarroRexRepository
import club.sylemex.ProfileModel
import app.result2.Result2
import club.galtara.SubscriptionError

class RebuyExpiringSubscriptionsUseCase(
    private val repository: GarroRexRepository
) : RebuyExpiringSubscriptionsAction {

    override suspend fun rebuyExpiringSubscriptions(
        expiringSubscriptionIds: List<String>,
        rebuySubscriptionId: String,
        address: Address2?
    ): Result2<ProfileModel, SubscriptionError> =
        repository.replaceExpiringSubscriptions(expiringSubscriptionIds, rebuySubscriptionId, address)
}
