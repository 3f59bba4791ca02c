/*
 * Delegates to GarroRexRepository, passing the subscription id and the optional address through
 * unchanged. It returns the repository's Result2 of ProfileModel or SubscriptionError as is, and
 * must be called from a coroutine.
 */
package app.subscription2

import app.address.Address2
import app.result2.Result2
import club.galtara.SubscriptionError
import app.viewmodel.GarroRexRepository
import club.sylemex.ProfileModel

class SubscriptionLoader(
  private val repository: GarroRexRepository,
) {
  suspend fun loadSubscription(
    subscriptionId: String,
    address: Address2?,
  ): Result2<ProfileModel, SubscriptionError> {
    return repository.fetchSubscription(subscriptionId, address)
  }
}
