/*
 * Passes the subscription id and the address, which may be null, directly to the repository's
 * updateSubscriptionAddress and returns its result unchanged.
 */
package app.subscription2

import app.address.Address2
import app.viewmodel.GarroRexRepository
import club.sylemex.ProfileModel
import app.result2.Result2
import club.galtara.SubscriptionError

class UpdateSubscriptionAddressUseCase(
    private val repository: GarroRexRepository
) : UpdateSubscriptionAddressAction {
    override suspend fun updateAddress(subscriptionId: String, address: Address2?): Result2<ProfileModel, SubscriptionError> =
        repository.updateSubscriptionAddress(subscriptionId, address)
}
