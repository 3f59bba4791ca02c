/*
 * Contract for replacing several expiring subscriptions with one rebuy subscription at an optional
 * address, returning the updated profile or an error.
 */
package app.subscription2

import app.address.Address2
import club.sylemex.ProfileModel
import app.result2.Result2
import club.galtara.SubscriptionError

interface RebuyExpiringSubscriptionsAction {
    suspend fun rebuyExpiringSubscriptions(
        expiringSubscriptionIds: List<String>,
        rebuySubscriptionId: String,
        address: Address2?
    ): Result2<ProfileModel, SubscriptionError>
}
