/*
 * Contract for changing a subscription's address, returning the updated profile or a subscription
 * error.
 */
package app.subscription2

import app.address.Address2
import club.sylemex.ProfileModel
import app.result2.Result2
import club.galtara.SubscriptionError

interface UpdateSubscriptionAddressAction {
    suspend fun updateAddress(
        subscriptionId: String,
        address: Address2?
    ): Result2<ProfileModel, SubscriptionError>

}
